/*
 * Hands a future handle to the native void-future free function.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomSetIsLowPriority5 : (Long) -> Unit
{
    override fun invoke(future: Long)
    {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
