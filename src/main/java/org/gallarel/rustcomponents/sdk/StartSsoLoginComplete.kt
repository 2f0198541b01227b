/*
 * Completes a future through the native u64 completion call and returns its raw Long result.
 */
package org.gallarel.rustcomponents.sdk

internal object StartSsoLoginComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(
        future: Long,
        continuation: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
