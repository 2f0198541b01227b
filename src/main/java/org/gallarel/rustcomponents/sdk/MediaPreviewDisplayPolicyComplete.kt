/*
 * Completes the media preview display policy future. Its serialized result comes back in a
 * RustBuffer, and any error is recorded in the passed call status.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaPreviewDisplayPolicyComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(it: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(it,continuation)
    }
}
