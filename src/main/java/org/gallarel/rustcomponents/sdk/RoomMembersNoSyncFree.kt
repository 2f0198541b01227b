/*
 * Releases a u64-returning native future by its handle through FFI.
 */
package org.gallarel.rustcomponents.sdk

private object RoomMembersNoSyncFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
    }
}
