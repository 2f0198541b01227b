/*
 * Maps SendHandle objects to a Long handle, either directly through lower and lift or as one long
 * in a buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSendHandle: FfiConverter<SendHandle, Long> {
    override fun lower(value: SendHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SendHandle {
        return SendHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SendHandle {
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 bytes because write puts exactly one long, whatever the handle value.
     */
    override fun allocationSize(value: SendHandle) = 8UL

    override fun write(value: SendHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
