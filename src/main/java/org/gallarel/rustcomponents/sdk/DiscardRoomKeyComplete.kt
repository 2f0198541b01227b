/*
 * Completes a void native future by its handle, and the native call records any failure in the
 * status.
 */
package org.gallarel.rustcomponents.sdk

internal object DiscardRoomKeyComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(
        rustFuture: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(rustFuture, status)
}
