/*
 * Polls a valueless native future by forwarding the future handle, continuation callback and
 * continuation value to the native library.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomMarkAsRead3 : Lambda<Unit>(3), Function3<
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
