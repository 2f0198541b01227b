/*
 * Updates a send queue reports. Each variant except MediaUpload is keyed by a transactionId string
 * and marks a local event being added, cancelled, replaced, retried, failed or sent. MediaUpload
 * instead reports upload progress for a related ID.
 */
package org.gallarel.rustcomponents.sdk

sealed class RoomSendQueueUpdate {
    data class NewLocalEvent(
        val `transactionId`: kotlin.String
    ) : RoomSendQueueUpdate()
    data class CancelledLocalEvent(
        val `transactionId`: kotlin.String
    ) : RoomSendQueueUpdate()
    data class ReplacedLocalEvent(
        val `transactionId`: kotlin.String
    ) : RoomSendQueueUpdate()
    /**
     * Besides the QueueWedgeError, the isRecoverable flag tells the receiver whether the failure
     * is marked recoverable.
     */
    data class SendError(
        val `transactionId`: kotlin.String,
        val `error`: QueueWedgeError,
        val `isRecoverable`: kotlin.Boolean
    ) : RoomSendQueueUpdate()
    data class RetryEvent(
        val `transactionId`: kotlin.String
    ) : RoomSendQueueUpdate()
    /**
     * Carries both IDs, linking the local transactionId to the resulting eventId.
     */
    data class SentEvent(
        val `transactionId`: kotlin.String,
        val `eventId`: kotlin.String
    ) : RoomSendQueueUpdate()
    /**
     * Keyed by relatedTo rather than transactionId; file may be null and index is an unsigned
     * ULong.
     */
    data class MediaUpload(
        val `relatedTo`: kotlin.String,
        val `file`: MediaSource?,
        val `index`: kotlin.ULong,
        val `progress`: AbstractProgress
    ) : RoomSendQueueUpdate()

    companion object
}
