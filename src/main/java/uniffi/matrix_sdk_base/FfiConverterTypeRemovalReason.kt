/*
 * Writes a RemovalReason as a four-byte integer equal to its ordinal plus one, and reads it back
 * the same way.
 */
package uniffi.matrix_sdk_base

import java.nio.ByteBuffer

public object FfiConverterTypeRemovalReason: FfiConverterRustBuffer<RemovalReason> {
    override fun read(buf: ByteBuffer) = try {
        // 1 gives EXPIRED and 2 gives REPLACED. Any other number falls outside values() and
        // throws.
        RemovalReason.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RemovalReason) = 4UL

    override fun write(value: RemovalReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
