/*
 * Reads and writes List<StickyEvent> as an Int length prefix followed by each event's own encoding
 * from FfiConverterTypeStickyEvent.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStickyEvent: FfiConverterRustBuffer<List<StickyEvent>> {
    override fun read(buf: ByteBuffer): List<StickyEvent> {
        val len = buf.getInt()
        return List<StickyEvent>(len) {
            FfiConverterTypeStickyEvent.read(buf)
        }
    }

    /**
     * The total has to match what write puts into the buffer: 4 bytes for the count plus the size
     * reported for each event.
     */
    override fun allocationSize(value: List<StickyEvent>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStickyEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StickyEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeStickyEvent.write(it, buf)
        }
    }
}
