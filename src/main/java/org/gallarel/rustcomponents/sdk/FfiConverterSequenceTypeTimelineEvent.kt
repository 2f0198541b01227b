/*
 * Reads and writes List<TimelineEvent> in a buffer using a leading int length, with
 * FfiConverterTypeTimelineEvent handling every element.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTimelineEvent : FfiConverterRustBuffer<List<TimelineEvent>> {
    override fun read(buf: ByteBuffer): List<TimelineEvent> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeTimelineEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<TimelineEvent>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTimelineEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TimelineEvent>, buf: ByteBuffer) {
        // Writing the count before the elements mirrors read, which needs the length first to know
        // how many events to consume.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTimelineEvent.write(it, buf)
        }
    }
}
