/*
 * Hands the future handle to the native free function for u64 futures.
 */
package org.gallarel.rustcomponents.sdk

internal object StartSsoLoginFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
}
