/*
 * A callback that receives each DehydratedDeviceEvent through onEvent.
 */
package org.gallarel.rustcomponents.sdk

interface DehydratedDeviceEventListener {
    fun `onEvent`(`event`: DehydratedDeviceEvent)

    companion object
}
