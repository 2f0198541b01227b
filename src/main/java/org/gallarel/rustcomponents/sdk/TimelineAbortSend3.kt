/*
 * Polls the i8-typed Rust future, giving Rust the callback and continuation value to signal
 * readiness.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineAbortSend3: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
}
