/*
 * Completes the thumbnail future and hands back its RustBuffer result. Any failure is recorded in
 * the passed call status object.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaThumbnailComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(it: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(it,continuation)
    }
}
