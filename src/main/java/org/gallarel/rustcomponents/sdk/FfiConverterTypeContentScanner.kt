/*
 * Passes a ContentScanner across the boundary as a 64-bit handle: lower returns the value of
 * uniffiCloneHandle, lift wraps a handle in a new ContentScanner, and read and write store it as
 * one 8-byte long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeContentScanner: FfiConverter<ContentScanner, Long> {
    override fun lower(value: ContentScanner): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): ContentScanner {
        return ContentScanner(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ContentScanner {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: ContentScanner) = 8UL

    override fun write(value: ContentScanner, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
