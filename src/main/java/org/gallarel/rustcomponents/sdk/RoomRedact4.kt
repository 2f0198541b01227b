/*
 * Completes a void native future; the outcome is reported only through the given
 * UniffiRustCallStatus.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomRedact4 : (Long, UniffiRustCallStatus) -> Unit{
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
