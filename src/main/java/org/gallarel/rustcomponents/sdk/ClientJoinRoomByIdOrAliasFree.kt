/*
 * Passes the future handle to the native u64 free call so the future is released.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientJoinRoomByIdOrAliasFree: (Long) -> Unit {
    override fun invoke(future: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
}
