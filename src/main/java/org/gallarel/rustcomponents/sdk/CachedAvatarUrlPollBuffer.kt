package org.gallarel.rustcomponents.sdk

/**
 * Polls a native future that returns a buffer; the FFI layer calls the callback with the
 * continuation value once the future can make progress.
 */
internal object CachedAvatarUrlPollBuffer : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
