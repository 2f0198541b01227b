/*
 * Converts RoomPreset to and from a 4-byte int equal to its ordinal plus one, so the first
 * constant is written as 1.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPreset: FfiConverterRustBuffer<RoomPreset> {
    override fun read(buf: ByteBuffer): RoomPreset {
        return try {
            // Any value outside 1 through the number of constants becomes a RuntimeException.
            RoomPreset.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    }

    override fun allocationSize(value: RoomPreset): ULong = 4UL

    override fun write(value: RoomPreset, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
