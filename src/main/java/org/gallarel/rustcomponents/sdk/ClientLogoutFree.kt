/*
 * Passes the future handle to the native void free call.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientLogoutFree: (Long) -> Unit {
    override fun invoke(future: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
}
