/*
 * Forwards a future handle and a call-status object to the library's void-future completion entry;
 * it returns nothing.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsSetRoomMentionEnabled4 : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(handle: Long, callbackStatus: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, callbackStatus)
    }
}
