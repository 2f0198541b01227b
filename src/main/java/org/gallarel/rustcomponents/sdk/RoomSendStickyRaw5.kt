/*
 * Hands a future handle to the native buffer-future free function.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomSendStickyRaw5 : (Long) -> Unit
{
    override fun invoke(future: Long)
    {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
