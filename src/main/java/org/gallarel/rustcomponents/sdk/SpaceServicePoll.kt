/*
 * Polls a u64 future by passing the handle, continuation callback and continuation value to the
 * native poll function.
 */
package org.gallarel.rustcomponents.sdk

internal object SpaceServicePoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
}
