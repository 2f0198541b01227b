/*
 * Passes a ThreadSummary across the boundary as a 64-bit handle: lower takes the object's handle,
 * lift wraps a handle in a new ThreadSummary, and read and write store that handle as one long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThreadSummary: FfiConverter<ThreadSummary, Long> {
    override fun lower(value: ThreadSummary): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ThreadSummary {
        return ThreadSummary(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ThreadSummary {
        return lift(buf.getLong())
    }

    /**
     * Eight bytes matches the single putLong in write.
     */
    override fun allocationSize(value: ThreadSummary) = 8UL

    override fun write(value: ThreadSummary, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
