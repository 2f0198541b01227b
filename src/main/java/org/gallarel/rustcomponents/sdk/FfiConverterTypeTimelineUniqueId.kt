/*
 * Serializes a TimelineUniqueId as only its id string, so its encoded bytes and size are exactly
 * those FfiConverterString gives for that string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineUniqueId : FfiConverterRustBuffer<TimelineUniqueId> {
    override fun read(buf: ByteBuffer): TimelineUniqueId =
        TimelineUniqueId(
            FfiConverterString.read(buf),
        )

    override fun allocationSize(value: TimelineUniqueId) = FfiConverterString.allocationSize(value.id)

    override fun write(
        value: TimelineUniqueId,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.id, buf)
    }
}
