/*
 * Hands the future handle, continuation callback and continuation value, in that order, to the
 * native void poll function.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetPresencePoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(
            future,
            callback,
            continuation,
        )
    }
}
