/*
 * Converts MediaFileHandle to and from a Long handle. read and write route through lift and lower,
 * so the buffer holds the same 8-byte value that lower returns.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaFileHandle: FfiConverter<MediaFileHandle, Long> {
    override fun lift(value: Long): MediaFileHandle {
        return MediaFileHandle(UniffiWithHandle, value)
    }

    override fun lower(value: MediaFileHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): MediaFileHandle {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: MediaFileHandle) = 8UL

    override fun write(value: MediaFileHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
