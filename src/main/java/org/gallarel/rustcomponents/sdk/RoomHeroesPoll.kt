/*
 * Polls a native future that yields a RustBuffer, forwarding the continuation callback and handle.
 * The native side uses them to wake the waiting caller when polling can resume.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomHeroesPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustFutureContinuationCallback,
        continuationHandle: Long,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation, continuationHandle)
    }
}
