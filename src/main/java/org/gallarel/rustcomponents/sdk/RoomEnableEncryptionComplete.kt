/*
 * Completes a void native future, writing any failure into the status supplied by the caller; no
 * value is returned.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomEnableEncryptionComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(
        future: Long,
        status: UniffiRustCallStatus,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
}
