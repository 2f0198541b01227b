/*
 * Releases the Rust side of a future of the u64 kind, using the u64 free entry.
 */
package org.gallarel.rustcomponents.sdk

internal object MaxMediaUploadSizeFree: (Long) -> Unit {
    override fun invoke(it: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(it)
    }
}
