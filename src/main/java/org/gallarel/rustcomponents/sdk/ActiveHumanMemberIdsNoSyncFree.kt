/*
 * Frees the native RustBuffer future identified by the given handle.
 */
package org.gallarel.rustcomponents.sdk

internal object ActiveHumanMemberIdsNoSyncFree : Function1<Long, Unit> {
    override fun invoke(it: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
        it,
    )
}
