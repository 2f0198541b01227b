/*
 * Polls a void native future, forwarding the continuation callback and its handle unchanged. The
 * native side uses them to signal the caller when polling can resume.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomEnableEncryptionPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation, continuationHandle)
    }
}
