package org.gallarel.rustcomponents.sdk

/**
 * Polls a native RustBuffer future, handing over the callback and continuation value through which
 * the native side reports readiness.
 */
internal object AccountUrlPollRustBuffer: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
