/*
 * Finishes a native future by its handle and returns its RustBuffer result, with the native call
 * filling the status with any error.
 */
package org.gallarel.rustcomponents.sdk

internal object ActiveHumanMemberIdsComplete : Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(
        it: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
        it,
        status,
    )
}
