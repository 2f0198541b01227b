package org.gallarel.rustcomponents.sdk

/**
 * Completes a native future and returns its RustBuffer by value, reporting failure through the
 * supplied call status object.
 */
internal object AvailableSlidingSyncVersionsCompleteRustBuffer: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
