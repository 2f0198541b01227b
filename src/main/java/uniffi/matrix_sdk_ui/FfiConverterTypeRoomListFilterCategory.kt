/*
 * Serializes RoomListFilterCategory as its ordinal plus one in four bytes, and restores it by
 * indexing the enum's constants.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

object FfiConverterTypeRoomListFilterCategory : FfiConverterRustBuffer<RoomListFilterCategory> {
    override fun read(buf: ByteBuffer): RoomListFilterCategory = try {
        RoomListFilterCategory.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Reached when the tag is below 1 or above the number of constants; the index error is
        // kept as the cause.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RoomListFilterCategory) = 4UL

    override fun write(value: RoomListFilterCategory, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
