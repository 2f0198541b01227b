package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk.PaginatorState

/**
 * Receives the back-pagination state of a timeline.
 */
interface PaginationStatusListener {
    fun `onUpdate`(`status`: PaginatorState)

    companion object
}
