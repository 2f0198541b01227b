/*
 * Passes a future handle and call status to the native void completion call, returning nothing.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomSetIsFavourite4 : (Long, UniffiRustCallStatus) -> Unit
{
    override fun invoke(future: Long, continuation: UniffiRustCallStatus)
    {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
    }
}
