/*
 * Completes the space-room-list future, returning a u64 handle that SpaceServiceSpaceRoomListLift
 * turns into a SpaceRoomList; errors fill the status.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSpaceRoomListComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(
        `future`: Long,
        `completeFunc`: UniffiRustCallStatus
    ) : Long {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(`future`, `completeFunc`)
    }
}
