package org.gallarel.rustcomponents.sdk

/**
 * Returns the matrix_sdk_base buffer type, not this package's RustBuffer, so
 * RoomLatestEncryptionStateLift can decode it.
 */
internal object RoomLatestEncryptionStateComplete : `Function2`<`Long`, `UniffiRustCallStatus`, uniffi.matrix_sdk_base.RustBuffer.ByValue> {
    // The completed buffer is re-wrapped as the buffer type of the matrix_sdk_base bindings.
    override fun invoke(future: `Long`, continuation: `UniffiRustCallStatus`) =
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer`(future, continuation).let {
            // Capacity and length are widened to ULong; the data pointer is passed on as is.
            uniffi.matrix_sdk_base.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
        }
}
