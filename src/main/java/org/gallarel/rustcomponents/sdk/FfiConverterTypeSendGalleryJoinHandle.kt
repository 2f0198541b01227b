/*
 * Converts SendGalleryJoinHandle objects to and from a Long handle: lower and lift exchange the
 * handle directly, while write and read store it as a single 8-byte long in a buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSendGalleryJoinHandle: FfiConverter<SendGalleryJoinHandle, Long> {
    override fun lower(value: SendGalleryJoinHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SendGalleryJoinHandle {
        return SendGalleryJoinHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SendGalleryJoinHandle {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SendGalleryJoinHandle) = 8UL

    override fun write(value: SendGalleryJoinHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
