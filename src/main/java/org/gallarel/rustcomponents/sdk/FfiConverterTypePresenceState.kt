/*
 * Encodes a PresenceState as a 4-byte Int equal to its ordinal plus one, and decodes by reversing
 * that.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypePresenceState: FfiConverterRustBuffer<PresenceState> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 0 becomes index -1 and throws, as does any tag above the entry count; the catch
        // rethrows both cases as RuntimeException.
        PresenceState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PresenceState) = 4UL

    override fun write(value: PresenceState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
