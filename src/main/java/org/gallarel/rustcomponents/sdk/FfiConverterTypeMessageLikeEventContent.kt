/*
 * Encodes MessageLikeEventContent as a 4-byte tag plus payload; the only variant is RoomMessage,
 * tagged 1 and carrying a MessageType.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageLikeEventContent : FfiConverterRustBuffer<MessageLikeEventContent> {
    override fun read(buf: ByteBuffer): MessageLikeEventContent {
        // The tag is read and written even though there is one variant, so the layout has the same
        // shape as the other tagged unions and an unexpected tag throws.
        return when (buf.getInt()) {
            1 -> MessageLikeEventContent.RoomMessage(
                FfiConverterTypeMessageType.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: MessageLikeEventContent): ULong {
        return when (value) {
            is MessageLikeEventContent.RoomMessage -> 4UL + FfiConverterTypeMessageType.allocationSize(value.`messageType`)
        }
    }

    /**
     * Adding a variant to MessageLikeEventContent makes this when non-exhaustive and stops
     * compilation until the variant gets a tag here and in read.
     */
    override fun write(value: MessageLikeEventContent, buf: ByteBuffer) {
        when (value) {
            is MessageLikeEventContent.RoomMessage -> {
                buf.putInt(1)
                FfiConverterTypeMessageType.write(value.`messageType`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
