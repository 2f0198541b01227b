/*
 * Encodes a List<SearchServiceResultsUpdate> as an Int element count followed by every element in
 * list order, with each element handled by FfiConverterTypeSearchServiceResultsUpdate. The same
 * layout drives all three methods: allocationSize counts its bytes, write produces it and read
 * consumes it.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeSearchServiceResultsUpdate: FfiConverterRustBuffer<List<SearchServiceResultsUpdate>> {
    override fun read(buf: ByteBuffer): List<SearchServiceResultsUpdate> {
        val len = buf.getInt()
        return List<SearchServiceResultsUpdate>(len) {
            FfiConverterTypeSearchServiceResultsUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<SearchServiceResultsUpdate>): ULong {
        val sizeForLength = 4UL
        // For an empty list the total is just the 4-byte count; with three elements of 10 bytes
        // each it is 4 + 30 = 34.
        val sizeForItems = value.map { FfiConverterTypeSearchServiceResultsUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SearchServiceResultsUpdate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSearchServiceResultsUpdate.write(it, buf)
        }
    }
}
