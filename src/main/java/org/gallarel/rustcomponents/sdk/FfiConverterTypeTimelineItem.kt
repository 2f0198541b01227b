/*
 * Converts a TimelineItem object to and from an 8-byte Long handle: lift and read wrap a received
 * handle in a new TimelineItem, while lower and write send the handle returned by
 * uniffiCloneHandle.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineItem: FfiConverter<TimelineItem, Long> {

    override fun lift(value: Long): TimelineItem {
        return TimelineItem(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun lower(value: TimelineItem): Long {
        return value.uniffiCloneHandle()
    }

    // Handles are always written as 8 bytes.
    override fun allocationSize(value: TimelineItem) = 8uL

    override fun write(value: TimelineItem, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
