/*
 * Frees the space-room-list future through the u64 variant, matching the handle type of its
 * complete call.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSpaceRoomListFree : (Long) -> Unit {
    override fun invoke(`handle`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(`handle`)
    }
}
