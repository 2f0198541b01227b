package org.gallarel.rustcomponents.sdk

/**
 * Completes a void native future and reports any failure through the call status; there is no
 * value to return.
 */
internal object ClearCachesCompleteVoid : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
    }
}
