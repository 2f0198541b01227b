/*
 * Polls the void-typed Rust future, giving Rust the callback and continuation value to signal
 * readiness.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineEndPoll3: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
}
