/*
 * Completes a buffer-result native future and returns its RustBuffer by value, with errors
 * reported through the call status.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsGetRoomNotificationSettings4 : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(`future`: Long, `continuation`: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`future`, `continuation`)
    }
}
