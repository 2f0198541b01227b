/*
 * Converts lists of IdentityStatusChange to and from a buffer, using a leading Int count and
 * encoding each element with FfiConverterTypeIdentityStatusChange.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeIdentityStatusChange : FfiConverterRustBuffer<List<IdentityStatusChange>> {
    override fun read(buf: ByteBuffer): List<IdentityStatusChange> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeIdentityStatusChange.read(buf)
        }
    }

    override fun allocationSize(value: List<IdentityStatusChange>): ULong {
        val sizeForLength = 4UL
        // This matches what write emits: 4 bytes for the count plus each element's own size, so an
        // empty list gives 4.
        val sizeForItems = value.map { FfiConverterTypeIdentityStatusChange.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IdentityStatusChange>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIdentityStatusChange.write(it, buf)
        }
    }
}
