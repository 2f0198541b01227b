/*
 * Converts an InReplyToDetails to and from a 64-bit handle: lower obtains a handle through
 * uniffiCloneHandle, lift wraps a handle in a new object, and read and write move it through a
 * buffer as eight bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeInReplyToDetails : FfiConverter<InReplyToDetails, Long> {
    override fun lower(value: InReplyToDetails): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): InReplyToDetails {
        return InReplyToDetails(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): InReplyToDetails {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: InReplyToDetails) = 8UL

    override fun write(
        value: InReplyToDetails,
        buf: ByteBuffer,
    ) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
