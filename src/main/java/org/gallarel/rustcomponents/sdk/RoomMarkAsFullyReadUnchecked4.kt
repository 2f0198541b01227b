/*
 * Completes a native future that has no result value, with any failure written to the supplied
 * call status.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomMarkAsFullyReadUnchecked4 : Lambda<Unit>(2), Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(
        future,
        continuation,
    )
}
