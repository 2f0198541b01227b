/*
 * Frees the native i8 future once its Byte result has been taken; the handle is then invalid.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomRemoveRoomAliasFromRoomDirectory5 : (Long) -> Unit{
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
