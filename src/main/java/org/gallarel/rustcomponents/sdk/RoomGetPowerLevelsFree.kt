/*
 * Frees a u64-kind native future by its handle, matching the kind used by complete.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomGetPowerLevelsFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
    }
}
