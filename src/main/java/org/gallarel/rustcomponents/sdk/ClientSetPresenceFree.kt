/*
 * Passes the future handle to the native library's void free function.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetPresenceFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(
            future,
        )
    }
}
