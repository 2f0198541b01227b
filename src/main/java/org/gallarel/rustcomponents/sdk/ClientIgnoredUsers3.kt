/*
 * Polls a Rust future whose result is a RustBuffer, handing native code the callback and
 * continuation handle.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIgnoredUsers3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
