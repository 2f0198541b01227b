/*
 * Frees the native void future with the given handle. As an object that implements a function
 * type, it can be passed wherever a `(Long) -> Unit` is expected.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomDiscardRoomKeyFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
