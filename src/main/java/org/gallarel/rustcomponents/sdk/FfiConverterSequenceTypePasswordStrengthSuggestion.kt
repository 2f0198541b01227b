/*
 * Converts a list of password strength suggestions to and from a byte buffer, encoded as a 4-byte
 * element count followed by each element's own encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypePasswordStrengthSuggestion: FfiConverterRustBuffer<List<PasswordStrengthSuggestion>> {
    override fun read(buf: ByteBuffer): List<PasswordStrengthSuggestion> {
        // A negative count here makes List throw IllegalArgumentException.
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypePasswordStrengthSuggestion.read(buf)
        }
    }

    override fun allocationSize(value: List<PasswordStrengthSuggestion>): ULong {
        // An empty list needs only these 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePasswordStrengthSuggestion.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PasswordStrengthSuggestion>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePasswordStrengthSuggestion.write(it, buf)
        }
    }
}
