/*
 * Receives room-entry changes for a space room list subscribed through subscribeToRoomUpdate.
 */
package org.gallarel.rustcomponents.sdk

interface SpaceRoomListEntriesListener {
    fun `onUpdate`(`rooms`: List<RoomListEntriesUpdate>)

    companion object
}
