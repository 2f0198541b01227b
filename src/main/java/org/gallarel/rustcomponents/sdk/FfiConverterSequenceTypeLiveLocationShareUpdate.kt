/*
 * Encodes a list of LiveLocationShareUpdate values as a count prefix and then each element through
 * FfiConverterTypeLiveLocationShareUpdate, and decodes it back in the same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLiveLocationShareUpdate: FfiConverterRustBuffer<List<LiveLocationShareUpdate>> {
    override fun read(buf: ByteBuffer): List<LiveLocationShareUpdate> {
        val len = buf.getInt()
        return List<LiveLocationShareUpdate>(len) {
            FfiConverterTypeLiveLocationShareUpdate.read(buf)
        }
    }
    override fun allocationSize(value: List<LiveLocationShareUpdate>): ULong {
        // The count prefix is a 4-byte Int, so even an empty list needs 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLiveLocationShareUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }
    override fun write(value: List<LiveLocationShareUpdate>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements to decode before it touches
        // them.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeLiveLocationShareUpdate.write(it, buf)
        }
    }
}
