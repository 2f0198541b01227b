/*
 * Completes a native u64 future, which fills in the given UniffiRustCallStatus and returns the
 * Long result.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomPreviewRoom4 : (Long, UniffiRustCallStatus) -> Long{
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
