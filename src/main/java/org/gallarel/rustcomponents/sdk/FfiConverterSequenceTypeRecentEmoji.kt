/*
 * Converts a list of RecentEmoji to and from a buffer as a 4-byte element count followed by each
 * element in order, each one handled by FfiConverterTypeRecentEmoji, with read and write using the
 * same layout.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRecentEmoji: FfiConverterRustBuffer<List<RecentEmoji>> {
    override fun read(buf: ByteBuffer): List<RecentEmoji> {
        val len = buf.getInt()
        // List builds its elements in index order, so each call reads the next element from the
        // buffer.
        return List<RecentEmoji>(len) {
            FfiConverterTypeRecentEmoji.read(buf)
        }
    }

    override fun allocationSize(value: List<RecentEmoji>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRecentEmoji.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RecentEmoji>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRecentEmoji.write(it, buf)
        }
    }
}
