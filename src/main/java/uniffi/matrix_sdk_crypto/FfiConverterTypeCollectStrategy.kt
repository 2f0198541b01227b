/*
 * Writes a CollectStrategy as a four-byte integer equal to its ordinal plus one, and reads it back
 * the same way.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeCollectStrategy: FfiConverterRustBuffer<CollectStrategy> {
    override fun read(buf: ByteBuffer) = try {
        // 1 gives ALL_DEVICES and 2 gives IDENTITY_BASED. Any other number falls outside values()
        // and throws.
        CollectStrategy.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CollectStrategy) = 4UL

    override fun write(value: CollectStrategy, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
