/*
 * Encodes a TraceLogPacks constant as a 4-byte int equal to its ordinal plus one, so the first
 * constant is written as 1.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTraceLogPacks : FfiConverterRustBuffer<TraceLogPacks> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracts one to get the array index, so an incoming 0 becomes index -1. That index, or
        // one past the last constant, raises an IndexOutOfBoundsException, which is rethrown as a
        // RuntimeException.
        TraceLogPacks.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TraceLogPacks) = 4UL

    override fun write(value: TraceLogPacks, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
