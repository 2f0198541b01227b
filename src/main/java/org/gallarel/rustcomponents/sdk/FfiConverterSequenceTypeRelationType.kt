/*
 * Serializes a list of RelationType as an Int count and then the elements, giving each element to
 * FfiConverterTypeRelationType, while allocationSize reports the bytes that write will use.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRelationType: FfiConverterRustBuffer<List<RelationType>> {
    override fun read(buf: ByteBuffer): List<RelationType> {
        val len = buf.getInt()
        return List<RelationType>(len) {
            FfiConverterTypeRelationType.read(buf)
        }
    }

    override fun allocationSize(value: List<RelationType>): ULong {
        // The count always takes 4 bytes, so an empty list needs 4, and two elements of 1 byte
        // each would need 6.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRelationType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelationType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRelationType.write(it, buf)
        }
    }
}
