/*
 * Polls the thumbnail future through the rust_buffer poll entry. Rust invokes the continuation
 * callback with continuationHandle when the waiting side should poll again or complete.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaThumbnailPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
            future,
            continuation,
            continuationHandle,
        )
    }
}
