/*
 * Converts List<SpaceRoom> to and from a buffer as an Int count, then each room encoded by
 * FfiConverterTypeSpaceRoom in list order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSpaceRoom: FfiConverterRustBuffer<List<SpaceRoom>> {
    override fun read(buf: ByteBuffer): List<SpaceRoom> {
        val len = buf.getInt()
        return List<SpaceRoom>(len) {
            FfiConverterTypeSpaceRoom.read(buf)
        }
    }

    override fun allocationSize(value: List<SpaceRoom>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSpaceRoom.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    /**
     * Writes exactly the layout that read expects, so the count has to go in before any room
     * bytes.
     */
    override fun write(value: List<SpaceRoom>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSpaceRoom.write(it, buf)
        }
    }
}
