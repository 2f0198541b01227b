/*
 * Completes a future by passing its handle and call status to the native u64 completion call,
 * returning a Long.
 */
package org.gallarel.rustcomponents.sdk

internal object SubscribeToMediaPreviewConfigComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
