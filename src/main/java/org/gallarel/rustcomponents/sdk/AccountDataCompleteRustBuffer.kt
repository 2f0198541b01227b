package org.gallarel.rustcomponents.sdk

/**
 * Completes a future natively and returns its RustBuffer result by value, with errors reported
 * through the call status argument.
 */
internal object AccountDataCompleteRustBuffer: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
