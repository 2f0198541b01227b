/*
 * Polls the native i8 future named by the handle, forwarding the continuation callback and the
 * Long continuation value unchanged to native code.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsStickyEventsSupported3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
}
