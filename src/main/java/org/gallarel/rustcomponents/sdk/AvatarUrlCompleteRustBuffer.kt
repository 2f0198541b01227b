package org.gallarel.rustcomponents.sdk

/**
 * Completes a native future by handle and returns its RustBuffer result, with errors recorded in
 * the call status.
 */
internal object AvatarUrlCompleteRustBuffer: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
