/*
 * Completes a RustBuffer future, returning its buffer and reporting any error through the passed
 * call status.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientGetUrl4: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
