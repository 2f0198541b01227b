/*
 * Moves a MediaSource across as a Long handle: lower clones the object's handle, lift wraps a
 * handle, and the buffer holds that handle in 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaSource: FfiConverter<MediaSource, Long> {
    override fun lower(value: MediaSource) = value.uniffiCloneHandle()

    override fun lift(value: Long) = MediaSource(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: MediaSource) = 8UL

    override fun write(value: MediaSource, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
