/*
 * Completes a void native future by its handle, with errors reported through the status object.
 */
package org.gallarel.rustcomponents.sdk

internal object DeclineCallComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(
        rustFuture: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(rustFuture, status)
}
