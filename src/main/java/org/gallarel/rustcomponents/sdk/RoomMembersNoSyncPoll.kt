/*
 * Polls a u64-returning native future, passing the continuation callback and the continuation
 * handle straight through to the FFI poll call.
 */
package org.gallarel.rustcomponents.sdk

private object RoomMembersNoSyncPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
    }
}
