/*
 * Polls a native future of void type by passing its handle, the continuation callback and the Long
 * continuation value to rust_future_poll_void.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object RoomUnbanUserPoll : Lambda<Unit>(3),
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {

    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
