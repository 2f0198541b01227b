/*
 * Finishes the native i8 future named by the handle and returns its raw byte, writing the call
 * outcome into the given UniffiRustCallStatus.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsLoginWithQrCodeSupported4 : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
