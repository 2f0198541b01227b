/*
 * Serializes a List<SpaceFilter> as an Int count followed by each filter in list order, with each
 * element handled by FfiConverterTypeSpaceFilter. allocationSize sizes the buffer that write
 * fills, and read rebuilds the list from it.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeSpaceFilter: FfiConverterRustBuffer<List<SpaceFilter>> {
    override fun read(buf: ByteBuffer): List<SpaceFilter> {
        val len = buf.getInt()
        return List<SpaceFilter>(len) {
            FfiConverterTypeSpaceFilter.read(buf)
        }
    }

    override fun allocationSize(value: List<SpaceFilter>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSpaceFilter.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SpaceFilter>, buf: ByteBuffer) {
        // value.size is an Int, which matches the signed 32-bit count that read takes back with
        // getInt.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSpaceFilter.write(it, buf)
        }
    }
}
