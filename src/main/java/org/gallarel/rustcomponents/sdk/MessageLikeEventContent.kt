package org.gallarel.rustcomponents.sdk

/**
 * The content of a message-like event.
 */
sealed class MessageLikeEventContent {
    data class RoomMessage(
        val `messageType`: MessageType
    ) : MessageLikeEventContent()

    companion object
}
