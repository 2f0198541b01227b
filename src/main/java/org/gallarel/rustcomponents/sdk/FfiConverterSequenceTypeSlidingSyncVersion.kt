/*
 * Converts a List<SlidingSyncVersion> to and from a buffer as a 4-byte length prefix followed by
 * the elements in sequence, each one delegated to FfiConverterTypeSlidingSyncVersion.
 * allocationSize and write follow the same layout, and read reverses it.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeSlidingSyncVersion: FfiConverterRustBuffer<List<SlidingSyncVersion>> {
    override fun read(buf: ByteBuffer): List<SlidingSyncVersion> {
        // getInt reads a signed 32-bit count and moves the position forward 4 bytes, so element
        // decoding starts right after the count.
        val len = buf.getInt()
        return List<SlidingSyncVersion>(len) {
            FfiConverterTypeSlidingSyncVersion.read(buf)
        }
    }

    override fun allocationSize(value: List<SlidingSyncVersion>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSlidingSyncVersion.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SlidingSyncVersion>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSlidingSyncVersion.write(it, buf)
        }
    }
}
