/*
 * Serializes a nullable list of Action values. The flag byte is written first and consumed first
 * on read, so FfiConverterSequenceTypeAction continues from the byte right after the flag.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalSequenceTypeAction : FfiConverterRustBuffer<List<Action>?> {
    override fun read(buf: ByteBuffer): List<Action>? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterSequenceTypeAction.read(buf)
    }

    override fun allocationSize(value: List<Action>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeAction.allocationSize(value)
        }
    }

    override fun write(
        value: List<Action>?,
        buf: ByteBuffer,
    ) {
        // Null writes only the 0 flag, matching the 1 byte that allocationSize reserves.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeAction.write(value, buf)
        }
    }
}
