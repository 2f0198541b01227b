/*
 * Polls the maximum upload size future through the u64 poll entry. Rust calls the continuation
 * callback with continuationHandle when the waiting Kotlin side should poll again or complete.
 */
package org.gallarel.rustcomponents.sdk

internal object MaxMediaUploadSizePoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(
            future,
            continuation,
            continuationHandle,
        )
    }
}
