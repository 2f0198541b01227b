/*
 * Polls a void native future, passing on the continuation callback and handle. The native side
 * uses them to report when the caller may poll again.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomForgetPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation, continuationHandle)
    }
}
