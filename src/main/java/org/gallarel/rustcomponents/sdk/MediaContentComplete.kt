/*
 * Finishes a media content future whose result comes back in a RustBuffer. Errors are reported
 * through the call status argument, not the return value.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaContentComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(it: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(it,continuation)
    }
}
