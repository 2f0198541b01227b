/*
 * Polls the native i8 future for the handle, forwarding the continuation callback and its Long
 * continuation value to the native poll function.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsReportRoomApiSupported3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
}
