/*
 * Completes the native i8 future for the handle, returning its raw byte and filling in the given
 * UniffiRustCallStatus.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsReportRoomApiSupported4 : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
