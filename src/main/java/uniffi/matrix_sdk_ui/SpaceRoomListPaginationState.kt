/*
 * Either the Loading singleton or Idle, which records whether endReached is set.
 */
package uniffi.matrix_sdk_ui

sealed class SpaceRoomListPaginationState {
    data class Idle(
        val `endReached`: kotlin.Boolean
    ) : SpaceRoomListPaginationState()
    object Loading : SpaceRoomListPaginationState()

    companion object
}
