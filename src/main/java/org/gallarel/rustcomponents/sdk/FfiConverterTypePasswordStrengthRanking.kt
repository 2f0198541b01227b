/*
 * Maps PasswordStrengthRanking to a four-byte Int equal to its ordinal plus one, and back.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthRanking: FfiConverterRustBuffer<PasswordStrengthRanking>{
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 selects values()[0]. A tag of 0, a negative tag or one past the last constant
        // throws, and that is rethrown as a RuntimeException.
        PasswordStrengthRanking.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PasswordStrengthRanking) = 4UL

    override fun write(value: PasswordStrengthRanking, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
