/*
 * Releases the u64 Rust future, so its handle must not be reused afterward.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineAddListener5: Function1<Long, Unit> {
    override fun invoke(future: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
}
