/*
 * Hands the future handle to the native free function for void results.
 */
package org.gallarel.rustcomponents.sdk

internal object SetUtdDelegateFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
}
