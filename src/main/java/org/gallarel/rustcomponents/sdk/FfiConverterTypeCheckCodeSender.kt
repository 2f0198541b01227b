/*
 * Passes CheckCodeSender objects across the boundary as 64-bit handles: lower takes a handle from
 * uniffiCloneHandle, lift wraps a handle in a new CheckCodeSender, and read and write move that
 * handle through a buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCheckCodeSender: FfiConverter<CheckCodeSender, Long> {
    override fun lower(value: CheckCodeSender): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): CheckCodeSender {
        return CheckCodeSender(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CheckCodeSender {
        // Handles are written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, whatever the object holds, since only its handle is written.
     */
    override fun allocationSize(value: CheckCodeSender) = 8UL

    override fun write(value: CheckCodeSender, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}
