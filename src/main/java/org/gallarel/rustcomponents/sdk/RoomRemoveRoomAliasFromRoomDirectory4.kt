/*
 * Completes a native i8 future, writing its outcome into the given UniffiRustCallStatus and
 * returning the raw Byte.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomRemoveRoomAliasFromRoomDirectory4 : (Long, UniffiRustCallStatus) -> Byte{
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
