/*
 * Moves SpaceRoomList objects as one Long handle: lower takes the handle from uniffiCloneHandle,
 * lift wraps a Long in a new SpaceRoomList, and read and write carry it as 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSpaceRoomList: FfiConverter<SpaceRoomList, Long> {
        override fun lower(value: SpaceRoomList): Long = value.uniffiCloneHandle()

        override fun lift(value: Long) = SpaceRoomList(UniffiWithHandle, value)

        override fun read(buf: ByteBuffer) = lift(buf.getLong())

        override fun allocationSize(value: SpaceRoomList) = 8UL

        override fun write(value: SpaceRoomList, buf: ByteBuffer) {
            // Handles are always written as 8 bytes.
            buf.putLong(lower(value))
        }
}
