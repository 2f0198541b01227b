/*
 * Passes the future handle to the native free function for void futures.
 */
package org.gallarel.rustcomponents.sdk

// Async return type handlers

internal object SetUserStatusFree : (Long) -> Unit {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
}
