/*
 * Releases the native RustBuffer future behind the given handle after use.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientGetUrlPreview5: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
