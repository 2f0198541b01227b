/*
 * Completes a native future that yields a RustBuffer by value; any error lands in the status
 * passed in.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomGetRoomVisibilityComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, status)
}
