/*
 * Polls a Rust future producing a RustBuffer, forwarding the continuation callback and its handle
 * to native code.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientGetUrlPreview3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
