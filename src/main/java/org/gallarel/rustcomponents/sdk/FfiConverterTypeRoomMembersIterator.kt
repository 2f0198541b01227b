/*
 * Passes RoomMembersIterator objects as a Long handle: lift wraps a handle in a new object, lower
 * takes the value from uniffiCloneHandle, and read, write and allocationSize store that handle as
 * a fixed 8-byte long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomMembersIterator: FfiConverter<RoomMembersIterator, Long> {
    override fun lift(value: Long): RoomMembersIterator {
        return RoomMembersIterator(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomMembersIterator {
        return lift(buf.getLong())
    }

    override fun lower(value: RoomMembersIterator): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: RoomMembersIterator): ULong = 8UL

    override fun write(value: RoomMembersIterator, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
