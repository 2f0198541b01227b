/*
 * Carries a nullable map from FfiTimelineEventType to long values through a byte buffer. One flag
 * byte comes first, and the map itself is delegated to
 * FfiConverterMapTypeFfiTimelineEventTypeLong.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalMapTypeFfiTimelineEventTypeLong : FfiConverterRustBuffer<Map<FfiTimelineEventType, Long>?> {
    override fun read(buf: ByteBuffer): Map<FfiTimelineEventType, Long>? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterMapTypeFfiTimelineEventTypeLong.read(buf)
    }

    override fun allocationSize(value: Map<FfiTimelineEventType, Long>?): ULong {
        // A null map costs exactly one byte, the flag; otherwise the flag adds one byte to the
        // map's own size.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapTypeFfiTimelineEventTypeLong.allocationSize(value)
        }
    }

    override fun write(
        value: Map<FfiTimelineEventType, Long>?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapTypeFfiTimelineEventTypeLong.write(value, buf)
        }
    }
}
