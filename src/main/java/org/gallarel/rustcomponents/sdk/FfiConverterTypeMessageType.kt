/*
 * Serializes MessageType as a 4-byte tag followed by the variant's content: 1 for Text, 2 for
 * Image, 3 for Audio and 4 for File, each content handled by its own converter. read dispatches on
 * the tag, write emits it and allocationSize adds 4 bytes for it, so all three must use the same
 * numbering.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageType : FfiConverterRustBuffer<MessageType> {
    override fun read(buf: ByteBuffer): MessageType {
        // Unknown tags, including 0 or anything above 4, throw; the content is read only after the
        // tag, so each content converter starts right after it.
        return when (buf.getInt()) {
            1 -> MessageType.Text(
                FfiConverterTypeTextMessageContent.read(buf),
            )
            2 -> MessageType.Image(
                FfiConverterTypeImageMessageContent.read(buf),
            )
            3 -> MessageType.Audio(
                FfiConverterTypeAudioMessageContent.read(buf),
            )
            4 -> MessageType.File(
                FfiConverterTypeFileMessageContent.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a File variant whose content converter reports 50 bytes needs 54 bytes in
     * total.
     */
    override fun allocationSize(value: MessageType): ULong {
        return when (value) {
            is MessageType.Text -> 4UL + FfiConverterTypeTextMessageContent.allocationSize(value.`content`)
            is MessageType.Image -> 4UL + FfiConverterTypeImageMessageContent.allocationSize(value.`content`)
            is MessageType.Audio -> 4UL + FfiConverterTypeAudioMessageContent.allocationSize(value.`content`)
            is MessageType.File -> 4UL + FfiConverterTypeFileMessageContent.allocationSize(value.`content`)
        }
    }

    /**
     * Tags are written as literals rather than taken from declaration order, so reordering the
     * variants does not change the encoding; a new variant needs a matching literal in both read
     * and write.
     */
    override fun write(value: MessageType, buf: ByteBuffer) {
        when (value) {
            is MessageType.Text -> {
                buf.putInt(1)
                FfiConverterTypeTextMessageContent.write(value.`content`, buf)
            }
            is MessageType.Image -> {
                buf.putInt(2)
                FfiConverterTypeImageMessageContent.write(value.`content`, buf)
            }
            is MessageType.Audio -> {
                buf.putInt(3)
                FfiConverterTypeAudioMessageContent.write(value.`content`, buf)
            }
            is MessageType.File -> {
                buf.putInt(4)
                FfiConverterTypeFileMessageContent.write(value.`content`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
