/*
 * Releases the void native future whose handle is passed in, using the void free call.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomForgetFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
