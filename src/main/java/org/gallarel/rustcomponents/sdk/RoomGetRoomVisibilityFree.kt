/*
 * Releases a RustBuffer-kind native future by its handle, matching the complete and poll calls.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomGetRoomVisibilityFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
