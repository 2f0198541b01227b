/*
 * Finishes a native future of rust_buffer type by handing its handle and a UniffiRustCallStatus to
 * rust_future_complete_rust_buffer, and returns the resulting buffer.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import uniffi.matrix_sdk.RustBuffer

internal object RoomSuggestedRoleForUserComplete : Lambda<RustBuffer.ByValue>(2),
    Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {

    // Re-wraps the returned buffer as the matrix_sdk module's RustBuffer type.
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): RustBuffer.ByValue =
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
                    future,
                    continuation,
            ).let {
                // Builds the result by passing the returned capacity, len and data to
                // RustBuffer.create, with capacity and len converted to ULong.
                RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)
            }
}
