/*
 * Converts PrivateString to and from a Long handle: lower obtains it from uniffiCloneHandle, lift
 * wraps one back into a PrivateString, and read and write move it as exactly 8 bytes.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

internal object FfiConverterTypePrivateString : FfiConverter<PrivateString, Long> {
    override fun lower(value: PrivateString): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): PrivateString {
        return PrivateString(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PrivateString {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: PrivateString) = 8UL

    override fun write(value: PrivateString, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
