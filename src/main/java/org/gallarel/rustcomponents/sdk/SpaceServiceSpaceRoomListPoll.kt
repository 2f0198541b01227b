/*
 * Polls the space-room-list future with the u64 poll variant; the continuation gets
 * continuationData back when the future is ready or must be polled again.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSpaceRoomListPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(`future`: Long, `continuation`: UniffiRustFutureContinuationCallback, `continuationData`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(`future`, `continuation`, `continuationData`)
    }
}
