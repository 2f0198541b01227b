/*
 * Passes RoomPowerLevels across the boundary as a Long handle rather than by value: lower and
 * write emit the handle from uniffiCloneHandle, while lift and read wrap a received handle in a
 * new RoomPowerLevels.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPowerLevels: FfiConverter<RoomPowerLevels, Long> {
    override fun lower(value: RoomPowerLevels): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomPowerLevels {
        return RoomPowerLevels(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomPowerLevels {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RoomPowerLevels): ULong = 8UL

    override fun write(value: RoomPowerLevels, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
