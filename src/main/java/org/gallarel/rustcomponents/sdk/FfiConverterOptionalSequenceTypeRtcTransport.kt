/*
 * Handles a nullable list of RtcTransport in a byte buffer, using a leading flag byte and
 * deferring the list contents to FfiConverterSequenceTypeRtcTransport.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalSequenceTypeRtcTransport : FfiConverterRustBuffer<List<RtcTransport>?> {
    override fun read(buf: ByteBuffer): List<RtcTransport>? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterSequenceTypeRtcTransport.read(buf)
    }

    /**
     * Null needs 1 byte; a present list needs 1 plus whatever the sequence converter reports.
     */
    override fun allocationSize(value: List<RtcTransport>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeRtcTransport.allocationSize(value)
        }
    }

    override fun write(
        value: List<RtcTransport>?,
        buf: ByteBuffer,
    ) {
        // The byte written here, 0 or 1, is what read tests against 0.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeRtcTransport.write(value, buf)
        }
    }
}
