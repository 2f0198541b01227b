/*
 * Frees the native future behind the handle once the valueless call has finished.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomMarkAsFullyReadUnchecked5 : Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(future: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(
        future,
    )
}
