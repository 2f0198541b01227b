package org.gallarel.rustcomponents.sdk

/**
 * Frees a native future that returns a buffer; only do this after its result has been completed.
 */
internal object ContentScannerFreeBuffer : (Long) -> Unit {
    override fun invoke(future: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
