/*
 * Polls a native void future, passing the continuation callback and handle that the native side
 * uses to report it can make progress.
 */
package org.gallarel.rustcomponents.sdk

internal object ApplyPowerLevelChangesPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        rustFuture: Long,
        rustFutureContinuationCallback: UniffiRustFutureContinuationCallback,
        rustFutureContinuationHandle: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(rustFuture, rustFutureContinuationCallback, rustFutureContinuationHandle)
}
