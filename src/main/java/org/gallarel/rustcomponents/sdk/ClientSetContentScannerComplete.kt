/*
 * Finishes the native void future for setting the content scanner; the outcome arrives only in the
 * call status.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetContentScannerComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
