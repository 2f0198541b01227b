/*
 * Callback interface that receives send-queue updates tagged with a room ID.
 */
package org.gallarel.rustcomponents.sdk

interface SendQueueRoomUpdateListener {
    fun `onUpdate`(`roomId`: kotlin.String, `update`: RoomSendQueueUpdate)

    companion object
}
