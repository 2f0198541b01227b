package org.gallarel.rustcomponents.sdk

/**
 * Completes a native u64 future and returns the value as a Kotlin Long, with errors going to the
 * call status.
 */
internal object AwaitRoomRemoteEchoCompleteU64: (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Long {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
    }
}
