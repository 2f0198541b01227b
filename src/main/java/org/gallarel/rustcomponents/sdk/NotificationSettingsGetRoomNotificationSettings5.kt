/*
 * Releases the native buffer-result future identified by the given handle, with no value returned.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsGetRoomNotificationSettings5 : (Long) -> Unit {
    override fun invoke(`future`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(`future`)
    }
}
