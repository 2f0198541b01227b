/*
 * Callback interface that receives SearchServicePaginationState updates through onUpdate.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.SearchServicePaginationState

interface SearchServicePaginationStateListener {
    fun `onUpdate`(`paginationState`: SearchServicePaginationState)

    companion object
}
