/*
 * Either the Loading singleton or Idle, which records whether endReached is set.
 */
package uniffi.matrix_sdk_ui

sealed class SearchServicePaginationState {
    data class Idle(
        val `endReached`: kotlin.Boolean
    ) : SearchServicePaginationState()
    object Loading : SearchServicePaginationState()

    companion object
}
