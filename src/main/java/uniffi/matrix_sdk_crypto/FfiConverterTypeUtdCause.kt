/*
 * Sends UtdCause as a 4-byte int of ordinal plus one, so UNKNOWN is 1 and HISTORICAL_MESSAGE is 5;
 * any other value read back throws.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeUtdCause: FfiConverterRustBuffer<UtdCause> {
    override fun read(buf: ByteBuffer) = try {
        UtdCause.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UtdCause) = 4UL

    override fun write(value: UtdCause, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
