/*
 * Decodes the RustBuffer returned by the completed future into RoomNotificationSettings using
 * FfiConverterTypeRoomNotificationSettings.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsGetRoomNotificationSettings6 : (RustBuffer.ByValue) -> RoomNotificationSettings {
    override fun invoke(`v`: RustBuffer.ByValue): RoomNotificationSettings {
        return FfiConverterTypeRoomNotificationSettings.lift(`v`)
    }
}
