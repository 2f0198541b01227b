package com.quatetix.chat.core.model

/**
 * One message of a room's timeline. [eventId] is the event id, or the transaction id of a local echo not sent
 * yet; media messages carry [filename], [mimeType] and [sizeBytes].
 */
data class ChatMessage(
    val eventId: String,
    val roomId: String,
    val sender: String,
    val senderDisplayName: String?,
    val body: String,
    val timestampMillis: Long,
    val isOwn: Boolean,
    val deliveryState: MessageDeliveryState,
    val kind: ChatMessageKind,
    val filename: String?,
    val mimeType: String?,
    val sizeBytes: Long?,
    val edited: Boolean,
    val redacted: Boolean,
    val editable: Boolean,
)
