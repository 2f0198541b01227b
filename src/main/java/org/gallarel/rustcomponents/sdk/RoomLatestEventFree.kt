/*
 * Frees the RustBuffer-returning Rust future with this handle via the FFI.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomLatestEventFree : `Function1`<`Long`, `Unit`> {
    override fun invoke(future: `Long`) =
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_free_rust_buffer`(future)
}
