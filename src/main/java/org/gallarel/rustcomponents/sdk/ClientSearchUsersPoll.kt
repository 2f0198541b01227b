/*
 * Asks the native RustBuffer future for the user search to make progress, handing over the
 * callback and continuation handle it reports back through.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSearchUsersPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
