/*
 * Forwards a future handle, continuation callback and continuation value unchanged to the
 * library's void-future poll entry.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsSetCustomPushRule3 : Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, continuation)
    }
}
