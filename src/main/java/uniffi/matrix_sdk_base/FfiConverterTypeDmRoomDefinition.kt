/*
 * Writes a DmRoomDefinition as a four-byte integer equal to its ordinal plus one, and reads it
 * back the same way.
 */
package uniffi.matrix_sdk_base

import java.nio.ByteBuffer

public object FfiConverterTypeDmRoomDefinition: FfiConverterRustBuffer<DmRoomDefinition> {
    override fun read(buf: ByteBuffer) = try {
        // 1 gives MATRIX_SPEC and 2 gives TWO_MEMBERS. Any other number falls outside values() and
        // throws.
        DmRoomDefinition.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DmRoomDefinition) = 4UL

    override fun write(value: DmRoomDefinition, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
