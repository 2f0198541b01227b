/*
 * Polls the media file future with the u64 poll function, matching its complete and free
 * counterparts. The continuation callback and handle tell the Kotlin side when to act.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaFilePoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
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
