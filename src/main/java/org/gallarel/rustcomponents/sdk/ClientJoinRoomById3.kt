/*
 * Polls the native u64 future for the handle, forwarding the continuation callback and the Long
 * continuation value unchanged to native code.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientJoinRoomById3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
}
