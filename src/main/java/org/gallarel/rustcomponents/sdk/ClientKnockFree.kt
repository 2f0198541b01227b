/*
 * Passes the future handle to the native u64 free call.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientKnockFree: (Long) -> Unit {
    override fun invoke(future: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
}
