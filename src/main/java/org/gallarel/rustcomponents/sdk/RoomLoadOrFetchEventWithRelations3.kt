/*
 * Polls a native future whose result is a buffer, forwarding the future handle, continuation
 * callback and continuation value to the native library unchanged.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadOrFetchEventWithRelations3 : Lambda<Unit>(3), Function3<
    Long,
    UniffiRustFutureContinuationCallback,
    Long,
    Unit,
> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
        future,
        callback, 
        continuation
    )
}
