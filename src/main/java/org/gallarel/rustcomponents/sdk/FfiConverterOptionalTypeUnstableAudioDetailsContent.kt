/*
 * Optional form of the UnstableAudioDetailsContent converter that uses a single leading byte to
 * mark whether an encoded value follows.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeUnstableAudioDetailsContent :
    FfiConverterRustBuffer<UnstableAudioDetailsContent?> {
    override fun read(buf: ByteBuffer): UnstableAudioDetailsContent? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // The tag byte has already been consumed, so the buffer position is at the start of the
        // inner payload.
        return FfiConverterTypeUnstableAudioDetailsContent.read(buf)
    }

    override fun allocationSize(value: UnstableAudioDetailsContent?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeUnstableAudioDetailsContent.allocationSize(value)
        }
    }

    override fun write(
        value: UnstableAudioDetailsContent?,
        buf: ByteBuffer,
    ) {
        // Null writes only the zero tag, which matches the 1-byte size from allocationSize.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUnstableAudioDetailsContent.write(value, buf)
        }
    }
}
