/*
 * Completes the media file future, which yields a u64 value as a raw Long rather than a buffer.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaFileComplete: (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(it: Long, continuation: UniffiRustCallStatus): Long {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(it,continuation)
    }
}
