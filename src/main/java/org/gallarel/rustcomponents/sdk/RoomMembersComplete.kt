/*
 * Finishes a u64-returning native future by handle, filling the call status and returning the Long
 * result.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomMembersComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
