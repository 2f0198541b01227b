/*
 * Takes the capabilities a widget asks for and returns, possibly after suspending, the
 * capabilities to use.
 */
package org.gallarel.rustcomponents.sdk

interface WidgetCapabilitiesProvider {
    suspend fun `acquireCapabilities`(`capabilities`: WidgetCapabilities): WidgetCapabilities

    companion object
}
