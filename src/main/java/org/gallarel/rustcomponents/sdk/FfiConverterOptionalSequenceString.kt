/*
 * Reads and writes a nullable list of strings, putting a one-byte flag first and leaving the list
 * layout to FfiConverterSequenceString.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalSequenceString : FfiConverterRustBuffer<List<String>?> {
    override fun read(buf: ByteBuffer): List<String>? {
        // Any flag other than 0 is treated as present, although write only ever emits 1.
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    override fun allocationSize(value: List<String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    override fun write(
        value: List<String>?,
        buf: ByteBuffer,
    ) {
        // Null becomes the lone 0 byte, which is the one byte allocationSize counts for it.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}
