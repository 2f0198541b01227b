/*
 * Encodes RoomMemberRole as a 4-byte int equal to its ordinal plus one, so the first constant is
 * written as 1, and read subtracts one to index values().
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomMemberRole: FfiConverterRustBuffer<RoomMemberRole> {
    override fun read(buf: ByteBuffer): RoomMemberRole {
        return try {
            // An int of 0 or above the constant count gives an index out of range, which is
            // wrapped in a RuntimeException below.
            RoomMemberRole.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: RoomMemberRole) = 4UL

    override fun write(value: RoomMemberRole, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
