/*
 * Completes the void Rust future with this handle via the FFI, passing continuation as the call
 * status.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomLeaveComplete : `Function2`<`Long`, `UniffiRustCallStatus`, `Unit`> {
    override fun invoke(future: `Long`, continuation: `UniffiRustCallStatus`) =
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_void`(future, continuation)
}
