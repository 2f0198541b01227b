/*
 * Releases the native i8 future behind the given handle through the matching free function.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsLoginWithQrCodeSupported5 : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
}
