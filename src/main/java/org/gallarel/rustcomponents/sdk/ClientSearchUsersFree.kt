/*
 * Releases the native RustBuffer future behind the given handle.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSearchUsersFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
