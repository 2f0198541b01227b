/*
 * Polls a native future of rust_buffer type. The future handle, the continuation callback and the
 * Long continuation value all go to rust_future_poll_rust_buffer.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object RoomSuggestedRoleForUserPoll : Lambda<Unit>(3),
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {

    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
