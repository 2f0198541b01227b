package org.gallarel.rustcomponents.sdk

/**
 * Completes a native future that returns a buffer and hands back its RustBuffer; any failure is
 * written into the call status.
 */
internal object ContentScannerCompleteBuffer : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
