/*
 * Passes a future handle to the library's void-future free entry unchanged.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsSetRoomMentionEnabled5 : Function1<Long, Unit> {
    override fun invoke(handle: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
    }
}
