/*
 * Adds null support to the UserCall converter: a 0 byte stands for no call, and a 1 byte is
 * followed by the encoded UserCall.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeUserCall : FfiConverterRustBuffer<UserCall?> {
    override fun read(buf: ByteBuffer): UserCall? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUserCall.read(buf)
    }

    override fun allocationSize(value: UserCall?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null costs one byte; otherwise the tag byte is added to the inner size.
            return 1UL + FfiConverterTypeUserCall.allocationSize(value)
        }
    }

    override fun write(
        value: UserCall?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUserCall.write(value, buf)
        }
    }
}
