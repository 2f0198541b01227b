/*
 * Passes a future handle, continuation callback and continuation value to the native poll call for
 * buffer-returning futures.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomSendStickyRaw3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit
{
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long)
    {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
