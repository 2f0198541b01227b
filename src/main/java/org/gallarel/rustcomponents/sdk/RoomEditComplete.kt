/*
 * Completes a void native future; any error is reported through the status passed in, and nothing
 * is returned.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomEditComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(
        future: Long,
        status: UniffiRustCallStatus,
    ) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
}
