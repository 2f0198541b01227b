package org.gallarel.rustcomponents.sdk

/**
 * The msgtype of a room message with its content.
 */
sealed class MessageType {
    data class Text(
        val `content`: TextMessageContent
    ) : MessageType()
    data class Image(
        val `content`: ImageMessageContent
    ) : MessageType()
    data class Audio(
        val `content`: AudioMessageContent
    ) : MessageType()
    data class File(
        val `content`: FileMessageContent
    ) : MessageType()

    companion object
}
