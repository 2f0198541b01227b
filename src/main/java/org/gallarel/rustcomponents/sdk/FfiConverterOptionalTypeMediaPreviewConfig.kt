/*
 * Encodes a nullable MediaPreviewConfig as a one-byte presence tag followed, when present, by the
 * payload that FfiConverterTypeMediaPreviewConfig writes; read, write and allocationSize must all
 * keep this same tag-then-payload layout.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeMediaPreviewConfig : FfiConverterRustBuffer<MediaPreviewConfig?> {
    override fun read(buf: ByteBuffer): MediaPreviewConfig? {
        // The tag byte is consumed first, so the inner read starts right after it, and any nonzero
        // tag counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaPreviewConfig.read(buf)
    }

    override fun allocationSize(value: MediaPreviewConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMediaPreviewConfig.allocationSize(value)
        }
    }

    override fun write(value: MediaPreviewConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMediaPreviewConfig.write(value, buf)
        }
    }
}
