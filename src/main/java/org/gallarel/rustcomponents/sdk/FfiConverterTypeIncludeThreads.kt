/*
 * Encodes IncludeThreads as a four-byte int holding its ordinal plus one, and decodes that int
 * back to the matching constant.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeIncludeThreads : FfiConverterRustBuffer<IncludeThreads> {
    override fun read(buf: ByteBuffer) =
        try {
            // A stored 1 selects values()[0]; a 0, or a number past the last constant, throws
            // IndexOutOfBoundsException.
            IncludeThreads.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: IncludeThreads) = 4UL

    override fun write(
        value: IncludeThreads,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
