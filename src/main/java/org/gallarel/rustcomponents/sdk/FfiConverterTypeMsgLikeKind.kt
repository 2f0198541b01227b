package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType

object FfiConverterTypeMsgLikeKind : FfiConverterRustBuffer<MsgLikeKind>{
    override fun read(buf: ByteBuffer): MsgLikeKind {
        // The first four bytes pick the variant, numbered from 1. These numbers must match the
        // putInt values in write. An unknown number throws instead of guessing, since the
        // remaining bytes could not be parsed.
        return when(buf.getInt()) {
            1 -> MsgLikeKind.Message(
                FfiConverterTypeMessageContent.read(buf),
            )
            2 -> MsgLikeKind.Sticker(
                FfiConverterString.read(buf),
                FfiConverterTypeImageInfo.read(buf),
                FfiConverterTypeMediaSource.read(buf),
            )
            // Seven fields in fixed order with no separators. Reordering here without matching
            // write shifts every later field.
            3 -> MsgLikeKind.Poll(
                FfiConverterString.read(buf),
                FfiConverterTypePollKind.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterSequenceTypePollAnswer.read(buf),
                FfiConverterMapStringSequenceString.read(buf),
                FfiConverterOptionalTypeTimestamp.read(buf),
                FfiConverterBoolean.read(buf),
            )
            // Redacted carries no fields, so nothing past the variant Int is consumed.
            4 -> MsgLikeKind.Redacted
            5 -> MsgLikeKind.UnableToDecrypt(
                FfiConverterTypeEncryptedMessage.read(buf),
            )
            6 -> MsgLikeKind.Other(
                FfiConverterTypeMessageLikeEventType.read(buf),
            )
            7 -> MsgLikeKind.LiveLocation(
                FfiConverterTypeLiveLocationContent.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch must match write byte for byte. 4UL is the variant Int, so Redacted always needs
     * exactly 4 bytes.
     */
    override fun allocationSize(value: MsgLikeKind) = when(value) {
        is MsgLikeKind.Message -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeMessageContent.allocationSize(value.`content`)
        )
        is MsgLikeKind.Sticker -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.`body`)
            + FfiConverterTypeImageInfo.allocationSize(value.`info`)
            + FfiConverterTypeMediaSource.allocationSize(value.`source`)
        )
        is MsgLikeKind.Poll -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.`question`)
            + FfiConverterTypePollKind.allocationSize(value.`kind`)
            + FfiConverterULong.allocationSize(value.`maxSelections`)
            + FfiConverterSequenceTypePollAnswer.allocationSize(value.`answers`)
            + FfiConverterMapStringSequenceString.allocationSize(value.`votes`)
            + FfiConverterOptionalTypeTimestamp.allocationSize(value.`endTime`)
            + FfiConverterBoolean.allocationSize(value.`hasBeenEdited`)
        )
        is MsgLikeKind.Redacted -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is MsgLikeKind.UnableToDecrypt -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeEncryptedMessage.allocationSize(value.`msg`)
        )
        is MsgLikeKind.Other -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeMessageLikeEventType.allocationSize(value.`eventType`)
        )
        is MsgLikeKind.LiveLocation -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeLiveLocationContent.allocationSize(value.`content`)
        )
    }

    /**
     * Each branch writes the variant number first, then its fields in the same order that read
     * consumes them.
     */
    override fun write(value: MsgLikeKind, buf: ByteBuffer) {
        when(value) {
            is MsgLikeKind.Message -> {
                buf.putInt(1)
                FfiConverterTypeMessageContent.write(value.`content`, buf)
                // Every branch ends in Unit so the branches share one type for the expression
                // below.
                Unit
            }
            is MsgLikeKind.Sticker -> {
                buf.putInt(2)
                FfiConverterString.write(value.`body`, buf)
                FfiConverterTypeImageInfo.write(value.`info`, buf)
                FfiConverterTypeMediaSource.write(value.`source`, buf)
                Unit
            }
            is MsgLikeKind.Poll -> {
                buf.putInt(3)
                FfiConverterString.write(value.`question`, buf)
                FfiConverterTypePollKind.write(value.`kind`, buf)
                FfiConverterULong.write(value.`maxSelections`, buf)
                FfiConverterSequenceTypePollAnswer.write(value.`answers`, buf)
                FfiConverterMapStringSequenceString.write(value.`votes`, buf)
                FfiConverterOptionalTypeTimestamp.write(value.`endTime`, buf)
                FfiConverterBoolean.write(value.`hasBeenEdited`, buf)
                Unit
            }
            is MsgLikeKind.Redacted -> {
                // No payload follows, which matches the bare 4UL in allocationSize.
                buf.putInt(4)
                Unit
            }
            is MsgLikeKind.UnableToDecrypt -> {
                buf.putInt(5)
                FfiConverterTypeEncryptedMessage.write(value.`msg`, buf)
                Unit
            }
            is MsgLikeKind.Other -> {
                buf.putInt(6)
                FfiConverterTypeMessageLikeEventType.write(value.`eventType`, buf)
                Unit
            }
            is MsgLikeKind.LiveLocation -> {
                // A new variant needs a fresh number here, in read and in allocationSize together,
                // or existing data decodes as the wrong variant.
                buf.putInt(7)
                FfiConverterTypeLiveLocationContent.write(value.`content`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
