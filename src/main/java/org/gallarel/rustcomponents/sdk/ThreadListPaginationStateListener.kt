package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.ThreadListPaginationState

/**
 * Receives the pagination state of a thread list.
 */
interface ThreadListPaginationStateListener {
    fun `onUpdate`(`state`: ThreadListPaginationState)

    companion object
}
