/*
 * Polls a void native future with a continuation callback and continuationHandle. The native side
 * invokes the callback with that handle when the caller should poll again or complete.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomEditPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation, continuationHandle)
    }
}
