/*
 * Passes TimelineEvent objects across the boundary as a 64-bit handle. lower yields the handle
 * from uniffiCloneHandle, lift wraps a handle in a new TimelineEvent, and read and write store
 * that handle in a buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEvent : FfiConverter<TimelineEvent, Long> {
    override fun lower(value: TimelineEvent): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): TimelineEvent = TimelineEvent(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): TimelineEvent {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: TimelineEvent) = 8UL

    override fun write(
        value: TimelineEvent,
        buf: ByteBuffer,
    ) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
