/*
 * Turns RoomListFilterReadReceipts into a four-byte, one-based index and rebuilds it from that
 * index when reading.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

object FfiConverterTypeRoomListFilterReadReceipts : FfiConverterRustBuffer<RoomListFilterReadReceipts> {
    override fun read(buf: ByteBuffer): RoomListFilterReadReceipts = try {
        // Subtracting one undoes write's offset; for example, a stored 2 selects the second
        // declared constant.
        RoomListFilterReadReceipts.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RoomListFilterReadReceipts) = 4UL

    override fun write(value: RoomListFilterReadReceipts, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
