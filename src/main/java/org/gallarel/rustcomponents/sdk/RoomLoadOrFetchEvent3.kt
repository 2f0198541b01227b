/*
 * Polls a native future with a 64-bit result, handing the future handle, continuation callback and
 * continuation value unchanged to the native library.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadOrFetchEvent3 : Lambda<Unit>(3), Function3<
    Long,
    UniffiRustFutureContinuationCallback,
    Long,
    Unit,
> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(
        future,
        callback, 
        continuation
    )
}
