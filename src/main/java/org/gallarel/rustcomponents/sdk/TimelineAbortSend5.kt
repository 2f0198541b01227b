/*
 * Releases the i8 Rust future, so its handle must not be reused afterward.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineAbortSend5: Function1<Long, Unit> {
    override fun invoke(future: Long) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
}
