/*
 * Either the Loading singleton or Idle, which records whether endReached is set.
 */
package uniffi.matrix_sdk_ui

sealed class ThreadListPaginationState {
    data class Idle(
        val `endReached`: kotlin.Boolean
    ) : ThreadListPaginationState()
    object Loading : ThreadListPaginationState()

    companion object
}
