/*
 * Frees the native i8 future, so its handle must not be used afterwards.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomPublishRoomAliasInRoomDirectory5 : (Long) -> Unit{
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
