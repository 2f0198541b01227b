/*
 * Completes the native RustBuffer future and copies the result's capacity, length and data pointer
 * into a matrix_sdk RustBuffer, so ClientServerVendorInfoLift can decode it with the matrix_sdk
 * package's converter.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientServerVendorInfoComplete : (Long, UniffiRustCallStatus) -> uniffi.matrix_sdk.RustBuffer.ByValue {
    // Re-wraps the buffer as the matrix_sdk crate's RustBuffer type.
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): uniffi.matrix_sdk.RustBuffer.ByValue =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation).let {
            uniffi.matrix_sdk.RustBuffer.create(
                it.capacity.toULong(),
                it.len.toULong(),
                it.data,
            )
        }
}
