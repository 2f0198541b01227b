/*
 * Encodes a VerificationState as one 4-byte Int, its ordinal plus one.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeVerificationState : FfiConverterRustBuffer<VerificationState> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 yields the first constant; 0 or a value past the last constant fails indexing
        // and is rethrown below.
        VerificationState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: VerificationState) = 4UL

    override fun write(value: VerificationState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
