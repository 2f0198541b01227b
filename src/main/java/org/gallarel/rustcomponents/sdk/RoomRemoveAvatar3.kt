/*
 * Polls a native future that returns no value, handing over the callback and continuation handle
 * so the native side can signal progress.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomRemoveAvatar3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit{
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
