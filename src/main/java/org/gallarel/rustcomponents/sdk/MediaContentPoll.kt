/*
 * Polls the media content future through the rust_buffer poll entry. The continuation callback and
 * its handle let Rust signal the waiting Kotlin side when to poll again or complete.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaContentPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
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
