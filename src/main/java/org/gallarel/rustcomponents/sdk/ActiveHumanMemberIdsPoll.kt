/*
 * Forwards a poll of the RustBuffer future unchanged to the native library, passing along the
 * callback and handle it uses to signal readiness.
 */
package org.gallarel.rustcomponents.sdk

internal object ActiveHumanMemberIdsPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        rustFuture: Long,
        rustFutureContinuationCallback: UniffiRustFutureContinuationCallback,
        rustFutureContinuationHandle: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
        rustFuture,
        rustFutureContinuationCallback,
        rustFutureContinuationHandle,
    )
}
