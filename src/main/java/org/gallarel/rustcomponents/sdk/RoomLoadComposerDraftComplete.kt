/*
 * Completes the RustBuffer-returning Rust future with this handle via the FFI, returning the raw
 * buffer without lifting it.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomLoadComposerDraftComplete : `Function2`<`Long`, `UniffiRustCallStatus`, RustBuffer.ByValue> {
    override fun invoke(future: `Long`, continuation: `UniffiRustCallStatus`) =
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer`(future, continuation)
}
