/*
 * Finishes a Rust future whose result is an unsigned 64-bit integer. It returns the raw bits as a
 * Long, and any failure is written into the passed call status.
 */
package org.gallarel.rustcomponents.sdk

internal object MaxMediaUploadSizeComplete: (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(it: Long, continuation: UniffiRustCallStatus): Long {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(it,continuation)
    }
}
