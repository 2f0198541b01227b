/*
 * Frees the native i8 future named by the handle through the i8 free function.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsUserStatusSupported5 : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
}
