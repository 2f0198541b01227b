/*
 * Reads and writes a list of LiveLocationShare values as a 4-byte Int count, then the elements one
 * after another, with FfiConverterTypeLiveLocationShare handling each element.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLiveLocationShare: FfiConverterRustBuffer<List<LiveLocationShare>> {
    override fun read(buf: ByteBuffer): List<LiveLocationShare> {
        val len = buf.getInt()
        // Each element read advances buf's position, so elements come back in the order they were
        // written, and a count of 0 gives an empty list.
        return List<LiveLocationShare>(len) {
            FfiConverterTypeLiveLocationShare.read(buf)
        }
    }
    override fun allocationSize(value: List<LiveLocationShare>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLiveLocationShare.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }
    override fun write(value: List<LiveLocationShare>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeLiveLocationShare.write(it, buf)
        }
    }
}
