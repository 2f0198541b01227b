/*
 * Writes RoomPinnedEventsChange as a four-byte integer of ordinal plus one, and reads it back the
 * same way.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

object FfiConverterTypeRoomPinnedEventsChange : FfiConverterRustBuffer<RoomPinnedEventsChange> {
    /**
     * The int is consumed before the lookup, so the buffer advances four bytes even when the value
     * is rejected.
     */
    override fun read(buf: ByteBuffer): RoomPinnedEventsChange = try {
        RoomPinnedEventsChange.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RoomPinnedEventsChange) = 4UL

    override fun write(value: RoomPinnedEventsChange, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
