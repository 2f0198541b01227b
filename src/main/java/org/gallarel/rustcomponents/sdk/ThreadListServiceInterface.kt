/*
 * Declares the thread list calls. items and paginationState read current values, and paginate may
 * throw ClientException. The two subscribe methods return a TaskHandle, and calling cancel on that
 * handle stops the listener.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.ThreadListPaginationState

/**
 * The members of ThreadListService that cross into Rust.
 */
public interface ThreadListServiceInterface {
    fun `items`(): List<ThreadListItem>
    @Throws(ClientException::class)
    suspend fun `paginate`()
    fun `paginationState`(): ThreadListPaginationState
    suspend fun `reset`()
    fun `subscribeToItemsUpdates`(`listener`: ThreadListEntriesListener): TaskHandle
    fun `subscribeToPaginationStateUpdates`(`listener`: ThreadListPaginationStateListener): TaskHandle

    companion object
}
