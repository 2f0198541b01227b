package org.gallarel.rustcomponents.sdk

/**
 * Frees a void native future by passing its handle to the FFI free call.
 */
internal object ClearCachesFreeVoid : (Long) -> Unit {
    override fun invoke(future: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
