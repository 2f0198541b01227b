package org.gallarel.rustcomponents.sdk

/**
 * Asks the native side to poll a void future, supplying the callback and continuation value used
 * to report readiness.
 */
internal object AddRecentEmojiPollVoid: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
