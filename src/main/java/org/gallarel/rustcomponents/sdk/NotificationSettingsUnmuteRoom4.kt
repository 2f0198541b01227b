/*
 * Passes a future handle and a call-status object straight to UniffiLib's void-future completion
 * function, yielding Unit.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsUnmuteRoom4 :
    Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
