package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomLoadSettings: FfiConverterRustBuffer<RoomLoadSettings> {
    override fun read(buf: ByteBuffer): RoomLoadSettings {
        // Tags start at 1: 1 is All, and 2 is One followed by its roomId. Any other tag throws, so
        // these numbers must match the ones write uses.
        return when(buf.getInt()) {
            1 -> RoomLoadSettings.All
            2 -> RoomLoadSettings.One(
                roomId = FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must equal the bytes write emits: a 4-byte tag, plus the encoded roomId for One.
     */
    override fun allocationSize(value: RoomLoadSettings): ULong {
        return when(value) {
            is RoomLoadSettings.All -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is RoomLoadSettings.One -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.roomId)
            )
        }
    }

    override fun write(value: RoomLoadSettings, buf: ByteBuffer) {
        when(value) {
            is RoomLoadSettings.All -> {
                buf.putInt(1)
                Unit
            }
            is RoomLoadSettings.One -> {
                buf.putInt(2)
                FfiConverterString.write(value.roomId, buf)
                Unit
            }
        }
    }
}
