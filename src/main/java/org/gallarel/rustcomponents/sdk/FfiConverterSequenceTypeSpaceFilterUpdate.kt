/*
 * Serializes a list of SpaceFilterUpdate values as a 4-byte Int count followed by each element's
 * encoding, handing the per-element work to FfiConverterTypeSpaceFilterUpdate.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSpaceFilterUpdate: FfiConverterRustBuffer<List<SpaceFilterUpdate>> {
    override fun read(buf: ByteBuffer): List<SpaceFilterUpdate> {
        val len = buf.getInt()
        // Elements are decoded in index order, and each read moves buf forward; a negative count
        // makes the List constructor throw.
        return List<SpaceFilterUpdate>(len) {
            FfiConverterTypeSpaceFilterUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<SpaceFilterUpdate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSpaceFilterUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SpaceFilterUpdate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSpaceFilterUpdate.write(it, buf)
        }
    }
}
