/*
 * Completes the RustBuffer future and returns its buffer, with any error written to the supplied
 * call status.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIgnoredUsers4: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
