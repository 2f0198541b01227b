/*
 * Forwards a poll with its callback and continuation value to the void-typed native poll function,
 * the same one AddChildToSpacePoll uses.
 */
package org.gallarel.rustcomponents.sdk

internal object RemoveChildFromSpacePoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
}
