/*
 * Receives each new pagination state of a space room list, one value per call.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

interface SpaceRoomListPaginationStateListener {
    fun `onUpdate`(`paginationState`: SpaceRoomListPaginationState)

    companion object
}
