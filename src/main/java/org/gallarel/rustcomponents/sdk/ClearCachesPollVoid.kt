package org.gallarel.rustcomponents.sdk

/**
 * Polls a void native future and forwards the callback and continuation value unchanged to the FFI
 * poll function.
 */
internal object ClearCachesPollVoid : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
