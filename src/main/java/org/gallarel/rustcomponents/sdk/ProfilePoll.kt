/*
 * Polls a profile future through the rust_buffer poll entry, so it must also be completed and
 * freed with the rust_buffer functions.
 */
package org.gallarel.rustcomponents.sdk

internal object ProfilePoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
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
