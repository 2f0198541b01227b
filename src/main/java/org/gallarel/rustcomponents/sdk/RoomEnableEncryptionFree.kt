/*
 * Releases the native void future identified by the given Long handle.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomEnableEncryptionFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
