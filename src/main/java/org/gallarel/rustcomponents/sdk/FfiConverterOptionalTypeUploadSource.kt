/*
 * Encodes an optional UploadSource by writing a presence byte and passing the value itself to
 * FfiConverterTypeUploadSource, which keeps read, allocationSize and write in step.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeUploadSource : FfiConverterRustBuffer<UploadSource?> {
    override fun read(buf: ByteBuffer): UploadSource? {
        // Reading the tag moves the buffer forward by one byte in both the null and present cases.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUploadSource.read(buf)
    }

    override fun allocationSize(value: UploadSource?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeUploadSource.allocationSize(value)
        }
    }

    override fun write(
        value: UploadSource?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUploadSource.write(value, buf)
        }
    }
}
