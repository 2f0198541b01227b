/*
 * Callback interface that receives SHOW or HIDE signals through onUpdate.
 */
package org.gallarel.rustcomponents.sdk

interface RoomListServiceSyncIndicatorListener {
    fun `onUpdate`(`syncIndicator`: RoomListServiceSyncIndicator)

    companion object
}
