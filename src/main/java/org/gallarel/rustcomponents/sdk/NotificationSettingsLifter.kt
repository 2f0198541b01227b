/*
 * Lifts the Long from the completed future into a NotificationSettings object.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsLifter: (Long) -> NotificationSettings {
    override fun invoke(value: Long): NotificationSettings {
        return FfiConverterTypeNotificationSettings.lift(value)
    }
}
