/*
 * Completes the native i8 future and returns its raw byte, while the native call writes its
 * outcome into UniffiRustCallStatus.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsUserStatusSupported4 : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
