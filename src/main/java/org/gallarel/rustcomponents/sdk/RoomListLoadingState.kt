/*
 * Models a room list's loading state: either not loaded yet, or loaded with an optional maximum
 * number of rooms.
 */
package org.gallarel.rustcomponents.sdk

sealed class RoomListLoadingState {
    object NotLoaded : RoomListLoadingState()
    data class Loaded(
        val `maximumNumberOfRooms`: kotlin.UInt?
    ) : RoomListLoadingState()

    companion object
}
