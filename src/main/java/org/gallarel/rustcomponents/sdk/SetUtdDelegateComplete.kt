/*
 * Completes a void future by passing its handle and call status to the native completion function.
 */
package org.gallarel.rustcomponents.sdk

internal object SetUtdDelegateComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
