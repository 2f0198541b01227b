/*
 * Releases the native u64 future behind the handle through the u64 free function.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientJoinRoomById5 : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
}
