/*
 * Passes LazyTimelineItemProvider objects as a 64-bit handle. lower returns the handle from
 * uniffiCloneHandle, lift wraps a handle in a new object, and read and write move that handle as
 * one Long, so it always takes 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLazyTimelineItemProvider: FfiConverter<LazyTimelineItemProvider, Long> {
    override fun lower(value: LazyTimelineItemProvider): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): LazyTimelineItemProvider {
        return LazyTimelineItemProvider(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): LazyTimelineItemProvider {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: LazyTimelineItemProvider) = 8UL

    override fun write(value: LazyTimelineItemProvider, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
