/*
 * Serializes a list of ThreadListUpdate as a 4-byte count followed by each element's own encoding,
 * handing the per-item work to FfiConverterTypeThreadListUpdate.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeThreadListUpdate : FfiConverterRustBuffer<List<ThreadListUpdate>> {
    override fun read(buf: ByteBuffer): List<ThreadListUpdate> {
        // The count comes first, so a zero count reads nothing more and yields an empty list; the
        // elements are then read in order.
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeThreadListUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<ThreadListUpdate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeThreadListUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ThreadListUpdate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeThreadListUpdate.write(it, buf)
        }
    }
}
