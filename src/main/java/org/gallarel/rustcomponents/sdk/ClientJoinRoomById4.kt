/*
 * Completes the native u64 future and returns its result as a Long, writing the call outcome into
 * UniffiRustCallStatus.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientJoinRoomById4 : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Long = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
