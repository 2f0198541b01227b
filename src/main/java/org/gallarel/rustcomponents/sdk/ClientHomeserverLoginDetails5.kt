/*
 * Releases the native u64 future behind the given handle.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientHomeserverLoginDetails5: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
    }
}
