/*
 * Encodes TimelineEventContent as a 4-byte tag, 1 for MessageLike and 2 for State, followed by the
 * wrapped content written by the matching content converter. read, write and allocationSize must
 * keep these tags and sizes in step. An unknown tag on read throws rather than guessing a variant.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEventContent : FfiConverterRustBuffer<TimelineEventContent> {
    override fun read(buf: ByteBuffer): TimelineEventContent =
        when (buf.getInt()) {
            1 -> TimelineEventContent.MessageLike(
                FfiConverterTypeMessageLikeEventContent.read(buf),
            )

            2 -> TimelineEventContent.State(
                FfiConverterTypeStateEventContent.read(buf),
            )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The size is the inner content's size plus 4 bytes for the tag. For example, a State whose
     * content converter reports 20 bytes needs 24.
     */
    override fun allocationSize(value: TimelineEventContent) =
        when (value) {
            is TimelineEventContent.MessageLike -> {
                (
                    FfiConverterTypeMessageLikeEventContent.allocationSize(value.content)
                        + 4UL
                )
            }

            is TimelineEventContent.State -> {
                (
                    FfiConverterTypeStateEventContent.allocationSize(value.content)
                        + 4UL
                )
            }
        }

    override fun write(
        value: TimelineEventContent,
        buf: ByteBuffer,
    ) {
        when (value) {
            is TimelineEventContent.MessageLike -> {
                buf.putInt(1)
                FfiConverterTypeMessageLikeEventContent.write(value.content, buf)
                Unit
            }

            is TimelineEventContent.State -> {
                buf.putInt(2)
                FfiConverterTypeStateEventContent.write(value.content, buf)
                Unit
            }
        }
    }
}
