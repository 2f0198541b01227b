/*
 * Polls a void native future, passing the callback and continuation handle through unchanged to
 * the native poll function.
 */
package org.gallarel.rustcomponents.sdk

internal object DiscardRoomKeyPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        rustFuture: Long,
        rustFutureContinuationCallback: UniffiRustFutureContinuationCallback,
        rustFutureContinuationHandle: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(rustFuture, rustFutureContinuationCallback, rustFutureContinuationHandle)
}
