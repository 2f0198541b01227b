/*
 * Polls a native future that produces no value, passing the future handle, continuation callback
 * and continuation value to the native library as given.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomMarkAsFullyReadUnchecked3 : Lambda<Unit>(3), Function3<
    Long,
    UniffiRustFutureContinuationCallback,
    Long,
    Unit,
> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(
        future,
        callback, 
        continuation
    )
}
