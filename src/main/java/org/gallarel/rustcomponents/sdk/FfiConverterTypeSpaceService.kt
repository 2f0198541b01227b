/*
 * Encodes a SpaceService as the Long given by uniffiCloneHandle and rebuilds one from such a Long;
 * buffer reads and writes go through lift and lower, so each value takes 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSpaceService: FfiConverter<SpaceService, Long> {
        override fun lower(value: SpaceService): Long = value.uniffiCloneHandle()

        override fun lift(value: Long) = SpaceService(UniffiWithHandle, value)

        override fun read(buf: ByteBuffer) = lift(buf.getLong())

        override fun allocationSize(value: SpaceService) = 8UL

        override fun write(value: SpaceService, buf: ByteBuffer) {
            // Handles are always written as 8 bytes.
            buf.putLong(lower(value))
        }
}
