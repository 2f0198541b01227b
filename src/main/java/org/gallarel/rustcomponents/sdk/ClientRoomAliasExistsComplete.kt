/*
 * Finishes the native i8 future behind the handle, returning its raw byte and filling in the
 * passed call status.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientRoomAliasExistsComplete : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
