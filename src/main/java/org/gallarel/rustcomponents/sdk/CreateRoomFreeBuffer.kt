package org.gallarel.rustcomponents.sdk

/**
 * Frees a native future that returns a buffer by passing its handle to the FFI free call.
 */
internal object CreateRoomFreeBuffer : (Long) -> Unit {
    override fun invoke(future: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
