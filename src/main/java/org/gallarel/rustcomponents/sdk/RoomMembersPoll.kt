/*
 * Polls a u64-returning native future, handing the continuation callback and continuation handle
 * directly to the FFI poll call.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomMembersPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
    }
}
