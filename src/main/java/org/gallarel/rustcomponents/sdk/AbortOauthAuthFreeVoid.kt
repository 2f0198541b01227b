/*
 * Hands a future handle to the native void free function for release.
 */
package org.gallarel.rustcomponents.sdk

internal object AbortOauthAuthFreeVoid: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
