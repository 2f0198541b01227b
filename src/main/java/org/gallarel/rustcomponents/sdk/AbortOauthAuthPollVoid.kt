/*
 * Polls a void future natively, passing the callback and continuation value through which the
 * native side signals progress.
 */
package org.gallarel.rustcomponents.sdk

internal object AbortOauthAuthPollVoid: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
