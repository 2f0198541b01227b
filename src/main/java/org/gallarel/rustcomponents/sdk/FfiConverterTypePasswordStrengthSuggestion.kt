package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Maps PasswordStrengthSuggestion to a four-byte Int that is its ordinal plus one, and back.
 */
public object FfiConverterTypePasswordStrengthSuggestion: FfiConverterRustBuffer<PasswordStrengthSuggestion>{
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes the offset that write adds. An out-of-range tag such as 0 surfaces
        // as a RuntimeException.
        PasswordStrengthSuggestion.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PasswordStrengthSuggestion) = 4UL

    override fun write(value: PasswordStrengthSuggestion, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
