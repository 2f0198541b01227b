/*
 * Encodes PollKind as a 4-byte tag equal to ordinal plus one. Decoding subtracts one and turns any
 * tag outside 1..size into a RuntimeException.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePollKind : FfiConverterRustBuffer<PollKind> {
    override fun read(buf: ByteBuffer): PollKind = try {
        PollKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PollKind) = 4UL

    override fun write(value: PollKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
