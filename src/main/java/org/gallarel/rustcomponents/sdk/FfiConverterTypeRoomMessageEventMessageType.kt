/*
 * Encodes the RoomMessageEventMessageType enum as a 4-byte int equal to its ordinal plus one, so
 * the first constant is written as 1 and read back from values()[0].
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomMessageEventMessageType: FfiConverterRustBuffer<RoomMessageEventMessageType> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, a negative value, or one above the constant count indexes outside values(),
        // and that exception is rethrown as a RuntimeException.
        RoomMessageEventMessageType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RoomMessageEventMessageType) = 4UL

    override fun write(value: RoomMessageEventMessageType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
