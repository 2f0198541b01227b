/*
 * Serializes List<ThreadListItem> as a 4-byte Int count followed by each item in order, with
 * FfiConverterTypeThreadListItem handling the individual items.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeThreadListItem: FfiConverterRustBuffer<List<ThreadListItem>> {
    override fun read(buf: ByteBuffer): List<ThreadListItem> {
        val len = buf.getInt()
        return List<ThreadListItem>(len) {
            FfiConverterTypeThreadListItem.read(buf)
        }
    }

    override fun allocationSize(value: List<ThreadListItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeThreadListItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ThreadListItem>, buf: ByteBuffer) {
        // The count comes from value.size, and read relies on it to know how many items follow in
        // buf.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeThreadListItem.write(it, buf)
        }
    }
}
