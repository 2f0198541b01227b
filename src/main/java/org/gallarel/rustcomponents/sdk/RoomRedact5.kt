/*
 * Frees the void native future, so its handle must not be reused.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomRedact5 : (Long) -> Unit{
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
