/*
 * Polls a Rust future that produces no value, forwarding the continuation callback and handle to
 * native code.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIgnoreUser3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
