package org.gallarel.rustcomponents.sdk

/**
 * Polls a native RustBuffer future, passing the callback and continuation value used to report
 * readiness.
 */
internal object AvatarUrlPollRustBuffer: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
