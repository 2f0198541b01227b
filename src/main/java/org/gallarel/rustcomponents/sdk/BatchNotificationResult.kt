/*
 * The outcome for one item in a batch of notifications: a status, or an error message.
 */
package org.gallarel.rustcomponents.sdk

sealed class BatchNotificationResult {
    data class Ok(
        val `status`: NotificationStatus
    ) : BatchNotificationResult()
    data class Error(
        val `message`: kotlin.String
    ) : BatchNotificationResult()

    companion object
}
