/*
 * Frees a RustBuffer-kind native future by its handle, which takes the matching free call.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomFetchThreadSubscriptionFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
