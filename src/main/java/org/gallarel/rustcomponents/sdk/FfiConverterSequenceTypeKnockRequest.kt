/*
 * Encodes a list of KnockRequest as an Int count followed by each request in order, and decodes
 * the same layout using FfiConverterTypeKnockRequest for every element.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeKnockRequest : FfiConverterRustBuffer<List<KnockRequest>> {
    override fun read(buf: ByteBuffer): List<KnockRequest> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeKnockRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<KnockRequest>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeKnockRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<KnockRequest>, buf: ByteBuffer) {
        // The count goes first because read takes it with getInt before decoding any element.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeKnockRequest.write(it, buf)
        }
    }
}
