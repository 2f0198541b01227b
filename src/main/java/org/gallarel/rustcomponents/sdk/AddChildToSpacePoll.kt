/*
 * Forwards a poll of the void-typed future, with its callback and continuation value, to the
 * native poll function.
 */
package org.gallarel.rustcomponents.sdk

internal object AddChildToSpacePoll : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
}
