package org.gallarel.rustcomponents.sdk

/**
 * Releases a void future's handle through the native free function.
 */
internal object AddRecentEmojiFreeVoid: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
