/*
 * Polls a native future of u64 type. The future handle, the continuation callback and the Long
 * continuation value all go unchanged to rust_future_poll_u64, and nothing is returned.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object RoomSubscribeToSendQueueUpdatesPoll : Lambda<Unit>(3),
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {

    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
    }
}
