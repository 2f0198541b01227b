/*
 * Polls a native future that returns no value, passing on the callback and continuation handle
 * that signal when polling should continue.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomReportRoom3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit{
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
