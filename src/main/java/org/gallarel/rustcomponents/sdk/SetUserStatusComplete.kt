/*
 * Forwards a future handle and its call status to the native void completion function and returns
 * Unit.
 */
package org.gallarel.rustcomponents.sdk

// Async return type handlers

internal object SetUserStatusComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
