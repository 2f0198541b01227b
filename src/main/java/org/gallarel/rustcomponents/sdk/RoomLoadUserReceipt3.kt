/*
 * Polls a native future with a buffer result by passing its handle, continuation callback and
 * continuation value directly to the native library.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadUserReceipt3 : Lambda<Unit>(3), Function3<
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
