/*
 * Encodes an optional timestamp held as a ULong as one flag byte, followed by the
 * FfiConverterULong encoding when the value is set.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeTimestamp : FfiConverterRustBuffer<ULong?> {
    override fun read(buf: ByteBuffer): ULong? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterULong.read(buf)
    }

    override fun allocationSize(value: ULong?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A set timestamp costs one flag byte plus whatever FfiConverterULong reports for the
            // value.
            return 1UL + FfiConverterULong.allocationSize(value)
        }
    }

    override fun write(
        value: ULong?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterULong.write(value, buf)
        }
    }
}
