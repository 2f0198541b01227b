/*
 * Polls a u64 native future with the continuation callback and handle. The native side calls back
 * through them when the caller should resume, keeping the u64 kind used by complete and free.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomGetPowerLevelsPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, continuation, continuationHandle)
    }
}
