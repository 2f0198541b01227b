/*
 * Drops the media content future through the rust_buffer free, which matches its result type.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaContentFree: (Long) -> Unit {
    override fun invoke(it: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(it)
    }
}
