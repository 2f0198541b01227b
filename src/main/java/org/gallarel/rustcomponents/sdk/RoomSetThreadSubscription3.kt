/*
 * Passes a future handle, continuation callback and continuation value to the native poll call for
 * futures without results.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomSetThreadSubscription3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit
{
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long)
    {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
