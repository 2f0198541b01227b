/*
 * Finishes the native RustBuffer future for a user search, returning the raw buffer and filling in
 * the call status.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSearchUsersComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
}
