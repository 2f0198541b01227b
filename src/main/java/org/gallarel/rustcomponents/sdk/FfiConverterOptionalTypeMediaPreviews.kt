/*
 * Converts a nullable MediaPreviews to and from a buffer by putting a tag byte, 0 for null and 1
 * for a value, before the bytes from FfiConverterTypeMediaPreviews.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeMediaPreviews : FfiConverterRustBuffer<MediaPreviews?> {
    override fun read(buf: ByteBuffer): MediaPreviews? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaPreviews.read(buf)
    }

    override fun allocationSize(value: MediaPreviews?): ULong {
        // A null value takes up only its tag, so its size is exactly 1 byte.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMediaPreviews.allocationSize(value)
        }
    }

    override fun write(value: MediaPreviews?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMediaPreviews.write(value, buf)
        }
    }
}
