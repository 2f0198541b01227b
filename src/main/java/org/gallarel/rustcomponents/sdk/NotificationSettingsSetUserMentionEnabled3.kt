/*
 * Forwards a future handle, continuation callback and continuation value unchanged to UniffiLib's
 * void-future poll function, returning Unit.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsSetUserMentionEnabled3 :
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) =
        UniffiLib
            .ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
}
