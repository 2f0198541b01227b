/*
 * Moves List<RtcTransport> across a byte buffer as an Int length prefix followed by each transport
 * as FfiConverterTypeRtcTransport encodes it, and read takes them back in the same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeRtcTransport: FfiConverterRustBuffer<List<RtcTransport>> {
    override fun read(buf: ByteBuffer): List<RtcTransport> {
        val len = buf.getInt()
        return List<RtcTransport>(len) {
            FfiConverterTypeRtcTransport.read(buf)
        }
    }

    override fun allocationSize(value: List<RtcTransport>): ULong {
        // The prefix is a 4-byte Int, matching putInt in write and getInt in read.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRtcTransport.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RtcTransport>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRtcTransport.write(it, buf)
        }
    }
}
