package org.gallarel.rustcomponents.sdk

import kotlin.Unit

/**
 * Frees the native u64 future, so its handle must not be used again.
 */
internal object RoomPreviewRoom5 : (Long) -> Unit{
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
    }
}
