/*
 * Polls the native void future for the avatar URL update, handing over the callback and
 * continuation handle it uses to report progress.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetAvatarUrlPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
