/*
 * Releases the native future through the u64-typed free function, matching its complete and poll.
 */
package org.gallarel.rustcomponents.sdk

internal object LeaveSpaceFree : Function1<Long, Unit> {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
}
