/*
 * Passes a SearchService across the boundary as a Long handle. lower sends the result of
 * uniffiCloneHandle, lift wraps a handle in a new SearchService, and read and write move eight
 * bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSearchService: FfiConverter<SearchService, Long> {
    override fun lower(value: SearchService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SearchService {
        return SearchService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: SearchService) = 8UL

    override fun write(value: SearchService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
