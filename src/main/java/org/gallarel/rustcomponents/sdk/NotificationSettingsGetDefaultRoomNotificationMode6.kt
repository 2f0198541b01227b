/*
 * Decodes the RustBuffer returned by the completed future into a RoomNotificationMode using
 * FfiConverterTypeRoomNotificationMode.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsGetDefaultRoomNotificationMode6 : (RustBuffer.ByValue) -> RoomNotificationMode {
    override fun invoke(`v`: RustBuffer.ByValue): RoomNotificationMode {
        return FfiConverterTypeRoomNotificationMode.lift(`v`)
    }
}
