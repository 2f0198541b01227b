/*
 * Encodes PasswordStrengthWarning as a 4-byte tag equal to its ordinal plus one, and decodes it
 * back by subtracting one.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthWarning : FfiConverterRustBuffer<PasswordStrengthWarning> {
    override fun read(buf: ByteBuffer): PasswordStrengthWarning = try {
        // Tag 0 gives index -1, so it also ends up in the catch below.
        PasswordStrengthWarning.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PasswordStrengthWarning) = 4UL

    override fun write(value: PasswordStrengthWarning, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
