/*
 * Passes the future handle and call status to the native u64 complete call, returning its Long
 * result.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientKnockComplete: (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
