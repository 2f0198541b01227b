/*
 * Serializes FfiTimelineEventType as a 4-byte Int tag followed by the payload of the chosen
 * variant: tag 1 carries a message-like event type and tag 2 a state event type, each handed to
 * its converter from uniffi.ruma_events. read, write and allocationSize must use the same tag
 * numbering.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType
import uniffi.ruma_events.FfiConverterTypeStateEventType

public object FfiConverterTypeFfiTimelineEventType : FfiConverterRustBuffer<FfiTimelineEventType> {
    override fun read(buf: ByteBuffer): FfiTimelineEventType {
        // The tag is read first so the payload converter starts right after it; any tag other than
        // 1 or 2, such as 0, throws instead of picking a variant.
        return when (buf.getInt()) {
            1 -> FfiTimelineEventType.MessageLike(
                FfiConverterTypeMessageLikeEventType.read(buf),
            )
            2 -> FfiTimelineEventType.State(
                FfiConverterTypeStateEventType.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Size is 4 bytes for the tag plus what the wrapped converter reports, so a payload reported
     * as 20 bytes gives 24.
     */
    override fun allocationSize(value: FfiTimelineEventType): ULong {
        return when (value) {
            is FfiTimelineEventType.MessageLike -> 4UL + FfiConverterTypeMessageLikeEventType.allocationSize(value.`value`)
            is FfiTimelineEventType.State -> 4UL + FfiConverterTypeStateEventType.allocationSize(value.`value`)
        }
    }

    override fun write(value: FfiTimelineEventType, buf: ByteBuffer) {
        when (value) {
            is FfiTimelineEventType.MessageLike -> {
                buf.putInt(1)
                FfiConverterTypeMessageLikeEventType.write(value.`value`, buf)
            }
            is FfiTimelineEventType.State -> {
                buf.putInt(2)
                FfiConverterTypeStateEventType.write(value.`value`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
