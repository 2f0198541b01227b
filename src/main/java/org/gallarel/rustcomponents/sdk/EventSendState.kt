/*
 * A local echo is either not sent yet, failed with an error text and an isRecoverable flag, or
 * sent with its event id.
 */
package org.gallarel.rustcomponents.sdk

/**
 * How far sending a local echo got.
 */
sealed class EventSendState {
    object NotSentYet : EventSendState()
    data class SendingFailed(
        val `error`: kotlin.String,
        val `isRecoverable`: kotlin.Boolean
    ) : EventSendState()
    data class Sent(
        val `eventId`: kotlin.String
    ) : EventSendState()

    companion object
}
