package org.gallarel.rustcomponents.sdk

/**
 * Polls a native u64 future, passing the callback and continuation value the native side uses to
 * report readiness.
 */
internal object AwaitRoomRemoteEchoPollU64: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
    }
}
