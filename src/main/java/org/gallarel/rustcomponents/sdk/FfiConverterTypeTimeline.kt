/*
 * Passes a Timeline across the boundary as a 64-bit handle: lower returns the object's handle, and
 * lift builds a Timeline from a raw handle through its UniffiWithHandle constructor.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimeline: FfiConverter<Timeline, Long> {
    override fun lower(value: Timeline): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Timeline {
        return Timeline(UniffiWithHandle, value)
    }

    /**
     * read and write move that handle as one 8-byte long, which matches allocationSize.
     */
    override fun read(buf: ByteBuffer): Timeline {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: Timeline) = 8UL

    override fun write(value: Timeline, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
