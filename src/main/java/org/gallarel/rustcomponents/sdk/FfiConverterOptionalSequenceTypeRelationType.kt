/*
 * Moves a nullable list of RelationType between Kotlin and a byte buffer. It writes one flag byte,
 * then, if the list is present, the list as encoded by FfiConverterSequenceTypeRelationType.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalSequenceTypeRelationType : FfiConverterRustBuffer<List<RelationType>?> {
    override fun read(buf: ByteBuffer): List<RelationType>? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterSequenceTypeRelationType.read(buf)
    }

    override fun allocationSize(value: List<RelationType>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 accounts for the flag: a list whose encoding takes N bytes needs N + 1.
            return 1UL + FfiConverterSequenceTypeRelationType.allocationSize(value)
        }
    }

    override fun write(
        value: List<RelationType>?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeRelationType.write(value, buf)
        }
    }
}
