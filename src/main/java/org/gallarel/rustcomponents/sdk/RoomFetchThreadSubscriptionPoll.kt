/*
 * Polls a native future of the RustBuffer kind, matching the kind used by its complete and free
 * steps. The continuation callback and its handle let the native side wake the waiting caller.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomFetchThreadSubscriptionPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation, continuationHandle)
    }
}
