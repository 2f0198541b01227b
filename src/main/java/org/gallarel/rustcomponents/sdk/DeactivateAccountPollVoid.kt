package org.gallarel.rustcomponents.sdk

/**
 * Polls a void native future, passing the future handle, the callback and the continuation value
 * straight to the FFI poll function.
 */
internal object DeactivateAccountPollVoid : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
