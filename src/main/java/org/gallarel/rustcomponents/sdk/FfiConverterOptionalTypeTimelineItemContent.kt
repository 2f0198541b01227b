/*
 * Serializes a nullable TimelineItemContent as a tag byte followed, if non-null, by the inner
 * converter's bytes, and reads it back the same way.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeTimelineItemContent :
    FfiConverterRustBuffer<TimelineItemContent?> {
    override fun read(buf: ByteBuffer): TimelineItemContent? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimelineItemContent.read(buf)
    }

    override fun allocationSize(value: TimelineItemContent?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTimelineItemContent.allocationSize(value)
        }
    }

    override fun write(
        value: TimelineItemContent?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must come before the payload because read consumes it first to decide
            // whether to call the inner reader.
            buf.put(1)
            FfiConverterTypeTimelineItemContent.write(value, buf)
        }
    }
}
