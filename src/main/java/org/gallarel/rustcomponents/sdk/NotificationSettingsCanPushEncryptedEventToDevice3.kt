/*
 * Forwards a future handle, wake callback and continuation value to the native poll function for
 * byte-result futures.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsCanPushEncryptedEventToDevice3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(`future`: Long, `callback`: UniffiRustFutureContinuationCallback, `continuation`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(`future`, `callback`, `continuation`)
    }
}
