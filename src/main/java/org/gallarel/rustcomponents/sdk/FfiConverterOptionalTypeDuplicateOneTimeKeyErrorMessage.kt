/*
 * Lets an optional DuplicateOneTimeKeyErrorMessage pass through a RustBuffer as a presence byte
 * plus its inner encoding. allocationSize, write and read share that layout, so a change to one
 * needs the same change in the other two.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeDuplicateOneTimeKeyErrorMessage: FfiConverterRustBuffer<DuplicateOneTimeKeyErrorMessage?> {
    override fun read(buf: ByteBuffer): DuplicateOneTimeKeyErrorMessage? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDuplicateOneTimeKeyErrorMessage.read(buf)
    }

    /**
     * A null value costs one byte, and a non-null value costs one more than its inner size.
     */
    override fun allocationSize(value: DuplicateOneTimeKeyErrorMessage?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDuplicateOneTimeKeyErrorMessage.allocationSize(value)
        }
    }

    override fun write(value: DuplicateOneTimeKeyErrorMessage?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDuplicateOneTimeKeyErrorMessage.write(value, buf)
        }
    }
}
