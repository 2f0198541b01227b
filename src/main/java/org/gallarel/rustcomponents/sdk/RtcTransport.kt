/*
 * Call transport: a variant holding a service URL, or a custom transport type with string data.
 */
package org.gallarel.rustcomponents.sdk

sealed class RtcTransport {
    data class LiveKit(
        val `serviceUrl`: kotlin.String
    ) : RtcTransport()
    data class Custom(
        val `transportType`: kotlin.String,
        val `data`: kotlin.String
    ) : RtcTransport()

    companion object
}
