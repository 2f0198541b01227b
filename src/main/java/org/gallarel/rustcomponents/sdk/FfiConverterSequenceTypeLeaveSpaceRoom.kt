/*
 * Converts a list of LeaveSpaceRoom values to and from a buffer as a 4-byte element count followed
 * by each element, encoded in list order by FfiConverterTypeLeaveSpaceRoom.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLeaveSpaceRoom: FfiConverterRustBuffer<List<LeaveSpaceRoom>> {
    override fun read(buf: ByteBuffer): List<LeaveSpaceRoom> {
        val len = buf.getInt()
        return List<LeaveSpaceRoom>(len) {
            FfiConverterTypeLeaveSpaceRoom.read(buf)
        }
    }
    override fun allocationSize(value: List<LeaveSpaceRoom>): ULong {
        val sizeForLength = 4UL
        // The byte count is the sum of each element's own size, so two elements of 10 and 6 bytes
        // give 4 + 16 = 20.
        val sizeForItems = value.map { FfiConverterTypeLeaveSpaceRoom.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }
    override fun write(value: List<LeaveSpaceRoom>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeLeaveSpaceRoom.write(it, buf)
        }
    }
}
