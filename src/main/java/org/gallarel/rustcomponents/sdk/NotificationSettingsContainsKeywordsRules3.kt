/*
 * Forwards a future handle, wake callback and continuation value to the native byte-result poll
 * function.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsContainsKeywordsRules3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(`future`: Long, `callback`: UniffiRustFutureContinuationCallback, `continuation`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(`future`, `callback`, `continuation`)
    }
}
