/*
 * Converts RoomListService to and from a Long handle, with read and write carrying that handle
 * through a ByteBuffer as exactly 8 bytes by way of lift and lower.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListService: FfiConverter<RoomListService, Long> {
    override fun lower(value: RoomListService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomListService {
        return RoomListService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomListService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RoomListService) = 8UL

    override fun write(value: RoomListService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
