/*
 * Declares the room-list service operations. They fetch all rooms or one room by ID, and set,
 * reset, add or remove room subscriptions given as lists of room IDs. They also register state and
 * sync-indicator listeners, and each registration returns a TaskHandle. Calls marked @Throws
 * surface RoomListException as a checked exception to Java callers.
 */
package org.gallarel.rustcomponents.sdk

/**
 * The members of RoomListService that cross into Rust.
 */
public interface RoomListServiceInterface {
    @Throws(RoomListException::class)
    suspend fun allRooms(): RoomList
    @Throws(RoomListException::class)
    fun removeRoomSubscriptions(roomIds: List<String>)
    @Throws(RoomListException::class)
    suspend fun resetAndAddRoomSubscriptions(roomIds: List<String>)
    @Throws(RoomListException::class)
    fun room(roomId: String): Room
    @Throws(RoomListException::class)
    suspend fun setRoomSubscriptions(roomIds: List<String>)
    fun state(listener: RoomListServiceStateListener): TaskHandle
    /**
     * Both delays are unsigned millisecond counts, so negative delays cannot be expressed.
     */
    fun syncIndicator(delayBeforeShowingInMs: UInt, delayBeforeHidingInMs: UInt, listener: RoomListServiceSyncIndicatorListener): TaskHandle

    companion object
}
