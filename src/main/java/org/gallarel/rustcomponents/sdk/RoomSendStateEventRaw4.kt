/*
 * Passes a future handle and call status to the native buffer-completion call, returning its raw
 * buffer result.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomSendStateEventRaw4 : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue
{
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue
    {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
