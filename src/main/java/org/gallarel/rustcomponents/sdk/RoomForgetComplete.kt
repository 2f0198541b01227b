/*
 * Completes a void native future; failures are reported through the given status, and no value is
 * returned.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomForgetComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(
        future: Long,
        status: UniffiRustCallStatus,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
}
