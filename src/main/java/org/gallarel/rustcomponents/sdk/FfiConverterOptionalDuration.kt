/*
 * Encodes a nullable java.time.Duration as a presence byte followed, when present, by the duration
 * in FfiConverterDuration's encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import java.time.Duration

/**
 * @suppress
 */
public object FfiConverterOptionalDuration: FfiConverterRustBuffer<Duration?> {
    override fun read(buf: ByteBuffer): Duration? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Reached for any nonzero tag, with the buffer positioned just past it.
        return FfiConverterDuration.read(buf)
    }

    override fun allocationSize(value: Duration?): ULong {
        if (value == null) {
            // Null is just the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterDuration.allocationSize(value)
        }
    }

    override fun write(value: Duration?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterDuration.write(value, buf)
        }
    }
}
