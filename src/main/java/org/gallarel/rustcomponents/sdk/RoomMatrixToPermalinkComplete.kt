/*
 * Finishes a native future by handle, filling the given call status and returning the resulting
 * RustBuffer.
 */
package org.gallarel.rustcomponents.sdk

private object RoomMatrixToPermalinkComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
}
