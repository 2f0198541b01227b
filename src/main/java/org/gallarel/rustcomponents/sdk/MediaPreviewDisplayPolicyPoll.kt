/*
 * Polls the display policy future through the rust_buffer poll entry. Each call hands Rust the
 * continuation callback and the handle that identifies which waiter it should resume.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaPreviewDisplayPolicyPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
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
