/*
 * Serializes List<TraceLogPacks> as an int count, then each element through
 * FfiConverterTypeTraceLogPacks.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTraceLogPacks : FfiConverterRustBuffer<List<TraceLogPacks>> {
    override fun read(buf: ByteBuffer): List<TraceLogPacks> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeTraceLogPacks.read(buf)
        }
    }

    override fun allocationSize(value: List<TraceLogPacks>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTraceLogPacks.allocationSize(it) }.sum()
        // The result is exactly the number of bytes write emits: one 4-byte count plus every
        // element's size, so two packs of 6 bytes each need 16.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TraceLogPacks>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTraceLogPacks.write(it, buf)
        }
    }
}
