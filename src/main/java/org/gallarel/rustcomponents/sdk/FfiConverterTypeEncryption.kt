/*
 * Passes Encryption across the boundary as a 64-bit handle: lower clones the object's handle, and
 * lift wraps a handle.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEncryption: FfiConverter<Encryption, Long> {
    override fun lower(value: Encryption): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Encryption {
        return Encryption(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Encryption {
        return lift(buf.getLong())
    }

    /**
     * This is always 8 bytes, the one handle that write and read move with putLong and getLong.
     */
    override fun allocationSize(value: Encryption) = 8UL

    override fun write(value: Encryption, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
