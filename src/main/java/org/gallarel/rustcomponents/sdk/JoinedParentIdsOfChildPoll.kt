/*
 * Forwards a poll with its callback and continuation value to the buffer-typed native poll
 * function, the same family its Complete and Free objects use.
 */
package org.gallarel.rustcomponents.sdk

internal object JoinedParentIdsOfChildPoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
}
