/*
 * Reads and writes a nullable String as a flag byte followed, when present, by
 * FfiConverterString's encoding of the text.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        // An empty string is not null, so it still takes the flag plus the inner encoding; only
        // null is the single byte.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(
        value: String?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
