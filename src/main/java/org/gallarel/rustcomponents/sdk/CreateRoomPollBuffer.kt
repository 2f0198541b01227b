package org.gallarel.rustcomponents.sdk

/**
 * Polls a native future that returns a buffer and forwards the callback and continuation value
 * unchanged to the FFI poll function.
 */
internal object CreateRoomPollBuffer : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
