/*
 * Completes a u64 native future and returns its raw result as a Kotlin Long, with errors written
 * into status.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomGetPowerLevelsComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(
        future: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, status)
}
