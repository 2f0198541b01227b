/*
 * Maps a list of Membership values to a buffer layout of a 4-byte count followed by each element,
 * delegating every element to FfiConverterTypeMembership in both directions.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMembership: FfiConverterRustBuffer<List<Membership>> {
    override fun read(buf: ByteBuffer): List<Membership> {
        val len = buf.getInt()
        return List<Membership>(len) {
            FfiConverterTypeMembership.read(buf)
        }
    }
    override fun allocationSize(value: List<Membership>): ULong {
        val sizeForLength = 4UL
        // For three elements of 2 bytes each, this gives 4 + 6 = 10 bytes.
        val sizeForItems = value.map { FfiConverterTypeMembership.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }
    override fun write(value: List<Membership>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMembership.write(it, buf)
        }
    }
}
