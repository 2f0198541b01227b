/*
 * Reads and writes a nullable UnstableVoiceContent as a tag byte then a payload, where the payload
 * is present only when the tag is nonzero.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeUnstableVoiceContent :
    FfiConverterRustBuffer<UnstableVoiceContent?> {
    override fun read(buf: ByteBuffer): UnstableVoiceContent? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUnstableVoiceContent.read(buf)
    }

    override fun allocationSize(value: UnstableVoiceContent?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeUnstableVoiceContent.allocationSize(value)
        }
    }

    override fun write(
        value: UnstableVoiceContent?,
        buf: ByteBuffer,
    ) {
        // Null produces a single 0 byte; a value produces 1 followed by the
        // FfiConverterTypeUnstableVoiceContent bytes, in that order.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUnstableVoiceContent.write(value, buf)
        }
    }
}
