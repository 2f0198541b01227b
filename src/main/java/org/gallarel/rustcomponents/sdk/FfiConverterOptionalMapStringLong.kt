/*
 * Encodes a nullable string-to-long map into a byte buffer and decodes it back, handing the map
 * itself to FfiConverterMapStringLong. read, allocationSize and write must all agree on the single
 * leading flag byte, so the reserved size matches what gets written.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalMapStringLong : FfiConverterRustBuffer<Map<String, Long>?> {
    override fun read(buf: ByteBuffer): Map<String, Long>? {
        // A zero flag means null, and nothing further is read for this value.
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterMapStringLong.read(buf)
    }

    override fun allocationSize(value: Map<String, Long>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapStringLong.allocationSize(value)
        }
    }

    override fun write(
        value: Map<String, Long>?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringLong.write(value, buf)
        }
    }
}
