/*
 * Sends IdentityState as a 4-byte int equal to its ordinal plus one, so PIN_VIOLATION travels as
 * 3; read maps back and rejects any value outside 1 to 4, including 0.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeIdentityState: FfiConverterRustBuffer<IdentityState> {
    override fun read(buf: ByteBuffer) = try {
        IdentityState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: IdentityState) = 4UL

    override fun write(value: IdentityState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
