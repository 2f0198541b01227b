/*
 * Calls the same RustBuffer completion function as ActiveHumanMemberIdsComplete, returning the
 * buffer and filling the given status.
 */
package org.gallarel.rustcomponents.sdk

internal object ActiveHumanMemberIdsNoSyncComplete : Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(
        it: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
        it,
        status,
    )
}
