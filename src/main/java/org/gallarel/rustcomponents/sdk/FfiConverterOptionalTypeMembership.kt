/*
 * Wraps FfiConverterTypeMembership to allow null: each encoding starts with one byte, 0 for absent
 * and 1 for present, and only a present value is followed by its Membership bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeMembership : FfiConverterRustBuffer<Membership?> {
    override fun read(buf: ByteBuffer): Membership? {
        // A 0 tag returns null without reading any further bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMembership.read(buf)
    }

    override fun allocationSize(value: Membership?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMembership.allocationSize(value)
        }
    }

    override fun write(value: Membership?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMembership.write(value, buf)
        }
    }
}
