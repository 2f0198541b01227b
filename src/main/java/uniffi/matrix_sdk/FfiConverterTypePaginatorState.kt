/*
 * Encodes PaginatorState as one 4-byte int holding the ordinal plus one, so the first constant is
 * written as 1, and read maps it back by subtracting one.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypePaginatorState: FfiConverterRustBuffer<PaginatorState> {
    override fun read(buf: ByteBuffer): PaginatorState {
        return try {
            // A stored 0, a negative number or one past the constant count gives an out-of-range
            // index, which is rethrown below as a RuntimeException.
            PaginatorState.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: PaginatorState) = 4UL

    override fun write(value: PaginatorState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
