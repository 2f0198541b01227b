/*
 * Polls the notification settings future with the u64 poll entry, matching its complete and free.
 * Rust reports readiness through the continuation callback and the given continuationHandle.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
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
