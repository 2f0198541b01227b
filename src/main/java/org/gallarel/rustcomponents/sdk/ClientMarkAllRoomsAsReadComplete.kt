/*
 * Passes the future handle and call status to the native void complete call, which yields no
 * value.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientMarkAllRoomsAsReadComplete: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
