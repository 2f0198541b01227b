/*
 * Handles RoomList as a Long handle: lower returns what uniffiCloneHandle gives, lift wraps a Long
 * in RoomList with UniffiWithHandle, and write puts the lowered Long into 8 bytes, so each write
 * calls uniffiCloneHandle once.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomList: FfiConverter<RoomList, Long> {
    override fun lower(value: RoomList): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomList {
        return RoomList(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomList {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RoomList) = 8UL

    override fun write(value: RoomList, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
