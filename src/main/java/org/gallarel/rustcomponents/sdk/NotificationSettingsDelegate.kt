package org.gallarel.rustcomponents.sdk

/**
 * Told when the notification settings change.
 */
interface NotificationSettingsDelegate {
    fun `settingsDidChange`()

    companion object
}
