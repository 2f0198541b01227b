/*
 * Declares the calls that reach a space room list. paginate may throw ClientException, while
 * rooms, space and paginationState return current values. Each subscribe method returns a
 * TaskHandle, and calling cancel on that handle stops the listener.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

/**
 * The members of SpaceRoomList that cross into Rust.
 */
public interface SpaceRoomListInterface {
    @Throws(ClientException::class)
    suspend fun paginate()
    fun paginationState(): SpaceRoomListPaginationState
    suspend fun reset()
    suspend fun rooms(): List<SpaceRoom>
    fun space(): SpaceRoom?
    fun subscribeToPaginationStateUpdates(listener: SpaceRoomListPaginationStateListener): TaskHandle
    /**
     * Unlike the other two subscribe methods, this one suspends.
     */
    suspend fun subscribeToRoomUpdate(listener: SpaceRoomListEntriesListener): TaskHandle
    fun subscribeToSpaceUpdates(listener: SpaceRoomListSpaceListener): TaskHandle

    companion object
}
