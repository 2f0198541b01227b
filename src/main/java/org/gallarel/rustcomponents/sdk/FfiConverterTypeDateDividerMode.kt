/*
 * Encodes a DateDividerMode as a 4-byte int equal to its ordinal plus one, so the first constant
 * is written as 1. read subtracts one, so a stored 0 gives index -1 and raises a RuntimeException.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDateDividerMode: FfiConverterRustBuffer<DateDividerMode> {
    override fun read(buf: ByteBuffer) = try {
        DateDividerMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DateDividerMode) = 4UL

    override fun write(value: DateDividerMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
