/*
 * Forwards one poll of a void native future along with the continuation callback and handle used
 * to wake the caller.
 */
package org.gallarel.rustcomponents.sdk

internal object DeclineCallPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        rustFuture: Long,
        rustFutureContinuationCallback: UniffiRustFutureContinuationCallback,
        rustFutureContinuationHandle: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(rustFuture, rustFutureContinuationCallback, rustFutureContinuationHandle)
}
