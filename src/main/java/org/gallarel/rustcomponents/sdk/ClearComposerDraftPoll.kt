/*
 * Polls a void native future, where the supplied callback and continuation handle let the native
 * side signal when polling may resume.
 */
package org.gallarel.rustcomponents.sdk

internal object ClearComposerDraftPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        rustFuture: Long,
        rustFutureContinuationCallback: UniffiRustFutureContinuationCallback,
        rustFutureContinuationHandle: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(rustFuture, rustFutureContinuationCallback, rustFutureContinuationHandle)
}
