/*
 * Seven kinds of message-like content: messages, stickers, polls, redactions, undecryptable
 * messages, other event types and live locations. Redacted is a singleton; every other kind
 * carries its data as values.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.ruma_events.MessageLikeEventType

sealed class MsgLikeKind {
    data class Message(
        val `content`: MessageContent
    ) : MsgLikeKind()
    /**
     * MediaSource is a closeable native handle and not a data class, so equals and copy compare
     * and share it by reference. Closing it affects every copy.
     */
    data class Sticker(
        val `body`: kotlin.String,
        val `info`: ImageInfo,
        val `source`: MediaSource
    ) : MsgLikeKind()
    data class Poll(
        val `question`: kotlin.String,
        val `kind`: PollKind,
        val `maxSelections`: kotlin.ULong,
        val `answers`: List<PollAnswer>,
        val `votes`: Map<kotlin.String, List<kotlin.String>>,
        val `endTime`: kotlin.ULong?,
        val `hasBeenEdited`: kotlin.Boolean
    ) : MsgLikeKind()
    object Redacted : MsgLikeKind()
    data class UnableToDecrypt(
        val `msg`: EncryptedMessage
    ) : MsgLikeKind()
    data class Other(
        val `eventType`: MessageLikeEventType
    ) : MsgLikeKind()
    data class LiveLocation(
        val `content`: LiveLocationContent
    ) : MsgLikeKind()

    companion object
}
