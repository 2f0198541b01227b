/*
 * Serializes lists of EditRevisionRecord into a buffer as an Int element count followed by every
 * record via FfiConverterTypeEditRevisionRecord, and rebuilds the list from that layout.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeEditRevisionRecord : FfiConverterRustBuffer<List<EditRevisionRecord>> {
    override fun read(buf: ByteBuffer): List<EditRevisionRecord> {
        val len = buf.getInt()
        // Each element read advances the shared buffer, so records come back in the order write
        // emitted them.
        return List(len) {
            FfiConverterTypeEditRevisionRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<EditRevisionRecord>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEditRevisionRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EditRevisionRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeEditRevisionRecord.write(it, buf)
        }
    }
}
