package org.gallarel.rustcomponents.sdk

/**
 * Frees a RustBuffer-returning future by handle via the native free function.
 */
internal object AvatarUrlFreeRustBuffer: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
