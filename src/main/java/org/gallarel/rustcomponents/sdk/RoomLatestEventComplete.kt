/*
 * Completes the RustBuffer-returning Rust future via the FFI and returns this package's buffer
 * type as is, with no re-wrapping.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomLatestEventComplete : `Function2`<`Long`, `UniffiRustCallStatus`, RustBuffer.ByValue> {
    override fun invoke(future: `Long`, continuation: `UniffiRustCallStatus`) =
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer`(future, continuation)
}
