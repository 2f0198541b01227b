/*
 * Releases the native void future behind the given handle.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIgnoreUser5: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
