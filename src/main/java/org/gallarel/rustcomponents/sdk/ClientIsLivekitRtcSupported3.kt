/*
 * Polls a Rust future whose result comes back as a signed byte, forwarding callback and
 * continuation handle.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsLivekitRtcSupported3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
    }
}
