/*
 * Releases the native future through the buffer-typed free function, matching its complete and
 * poll.
 */
package org.gallarel.rustcomponents.sdk

internal object EditableSpacesFree : Function1<Long, Unit> {
    override fun invoke(future: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
}
