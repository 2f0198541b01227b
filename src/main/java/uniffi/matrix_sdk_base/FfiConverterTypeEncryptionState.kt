/*
 * Writes an EncryptionState as a four-byte integer equal to its ordinal plus one, and reads it
 * back the same way.
 */
package uniffi.matrix_sdk_base

import java.nio.ByteBuffer

public object FfiConverterTypeEncryptionState: FfiConverterRustBuffer<EncryptionState> {
    override fun read(buf: ByteBuffer) = try {
        // 1 gives ENCRYPTED, 2 NOT_ENCRYPTED and 3 UNKNOWN. 0 or 4 indexes -1 or 3 and throws.
        EncryptionState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: EncryptionState) = 4UL

    override fun write(value: EncryptionState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
