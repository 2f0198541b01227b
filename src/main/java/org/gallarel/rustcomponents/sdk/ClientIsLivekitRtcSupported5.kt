/*
 * Releases the native i8 future behind the given handle.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsLivekitRtcSupported5: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
