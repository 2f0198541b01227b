/*
 * Converts RoomNotificationMode to and from a ByteBuffer as a 4-byte int holding the constant's
 * ordinal plus one.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomNotificationMode: FfiConverterRustBuffer<RoomNotificationMode> {
    override fun read(buf: ByteBuffer): RoomNotificationMode {
        return try {
            // Undoes the +1 from write; a stored 0 gives index -1 and lands in the catch below.
            RoomNotificationMode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    }

    override fun allocationSize(value: RoomNotificationMode): ULong = 4UL

    override fun write(value: RoomNotificationMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
