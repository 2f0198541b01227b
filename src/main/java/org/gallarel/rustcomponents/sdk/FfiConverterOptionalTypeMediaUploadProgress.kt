/*
 * Serializes an optional MediaUploadProgress: a leading byte records whether a value follows, and
 * FfiConverterTypeMediaUploadProgress handles the value itself, so buffer positions stay aligned
 * only if all three methods agree on that leading byte.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeMediaUploadProgress : FfiConverterRustBuffer<MediaUploadProgress?> {
    override fun read(buf: ByteBuffer): MediaUploadProgress? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaUploadProgress.read(buf)
    }

    override fun allocationSize(value: MediaUploadProgress?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMediaUploadProgress.allocationSize(value)
        }
    }

    override fun write(value: MediaUploadProgress?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // A non-null value gets tag 1, which read treats as present.
            buf.put(1)
            FfiConverterTypeMediaUploadProgress.write(value, buf)
        }
    }
}
