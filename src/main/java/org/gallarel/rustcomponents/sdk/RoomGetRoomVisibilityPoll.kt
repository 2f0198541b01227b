/*
 * Polls a RustBuffer-kind native future, passing the continuation callback and handle through
 * unchanged. These let the native side signal the caller to poll again or complete.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomGetRoomVisibilityPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation, continuationHandle)
    }
}
