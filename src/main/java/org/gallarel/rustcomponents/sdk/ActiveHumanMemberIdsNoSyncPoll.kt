/*
 * Polls a native RustBuffer future, handing it a continuation callback and handle so the native
 * side can signal when polling should resume.
 */
package org.gallarel.rustcomponents.sdk

internal object ActiveHumanMemberIdsNoSyncPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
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
