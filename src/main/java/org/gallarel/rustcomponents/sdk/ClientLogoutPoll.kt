/*
 * Forwards the future handle, the continuation callback and the continuation value to the native
 * void poll call, returning nothing.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientLogoutPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
}
