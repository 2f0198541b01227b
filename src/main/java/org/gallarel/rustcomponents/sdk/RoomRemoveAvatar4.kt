/*
 * Completes a void native future, with success or failure recorded only in the given
 * UniffiRustCallStatus.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomRemoveAvatar4 : (Long, UniffiRustCallStatus) -> Unit{
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
