/*
 * Releases the native future for the handle once its buffer result is done with.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadUserReceipt5 : Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(future: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
        future,
    )
}
