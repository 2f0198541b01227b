/*
 * Releases the native void future for the content scanner update.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetContentScannerFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
