/*
 * Receives each notification together with the id of its room.
 */
package org.gallarel.rustcomponents.sdk

interface SyncNotificationListener {
    fun `onNotification`(`notification`: NotificationItem, `roomId`: kotlin.String)

    companion object
}
