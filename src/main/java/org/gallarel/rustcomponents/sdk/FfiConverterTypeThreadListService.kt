/*
 * Maps a ThreadListService to a Long handle and back: lower takes the handle from
 * uniffiCloneHandle, lift wraps a Long in a new ThreadListService, and buffer reads and writes
 * store it as a fixed 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThreadListService: FfiConverter<ThreadListService, Long> {
    override fun lower(value: ThreadListService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ThreadListService {
        return ThreadListService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ThreadListService {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: ThreadListService) = 8UL

    override fun write(value: ThreadListService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
