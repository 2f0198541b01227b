/*
 * Releases the native future behind the handle through the void-typed free function.
 */
package org.gallarel.rustcomponents.sdk

internal object AddChildToSpaceFree : Function1<Long, Unit> {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
}
