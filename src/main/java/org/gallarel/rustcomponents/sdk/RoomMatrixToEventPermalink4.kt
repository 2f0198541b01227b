/*
 * Obtains the buffer result of a finished native future, with any native error recorded in the
 * supplied call status.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomMatrixToEventPermalink4 : Lambda<RustBuffer.ByValue>(2), Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
        future,
        continuation,
    )
}
