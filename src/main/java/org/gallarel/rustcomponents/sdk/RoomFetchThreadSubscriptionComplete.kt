/*
 * Completes a native future whose result is a RustBuffer passed by value; errors are written into
 * status.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomFetchThreadSubscriptionComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        future: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, status)
}
