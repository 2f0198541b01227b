/*
 * Handles a nullable ContentScanner by writing a 0 byte for null, or a 1 byte followed by the
 * ContentScanner converter's output. read checks that byte before handing off to the inner
 * converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeContentScanner: FfiConverterRustBuffer<ContentScanner?> {
    override fun read(buf: ByteBuffer): ContentScanner? {
        // Reading the tag advances the buffer by one byte even when null is returned.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeContentScanner.read(buf)
    }

    override fun allocationSize(value: ContentScanner?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeContentScanner.allocationSize(value)
        }
    }

    override fun write(value: ContentScanner?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeContentScanner.write(value, buf)
        }
    }
}
