/*
 * Releases the void native future behind the given handle.
 */
package org.gallarel.rustcomponents.sdk

internal object BanUserFree : Function1<Long, Unit> {
    override fun invoke(it: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(it)
}
