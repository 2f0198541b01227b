/*
 * Completes a native future that produces no value, with any error written into the status.
 */
package org.gallarel.rustcomponents.sdk

internal object ApplyPowerLevelChangesComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(
        rustFuture: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(rustFuture, status)
}
