/*
 * Polls a native future whose result is u64, handing over the callback and continuation handle so
 * the native side can report progress.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomPreviewRoom3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit{
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
    }
}
