/*
 * Converts SearchBackfillStrategy to and from a single 4-byte int holding the ordinal plus one.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSearchBackfillStrategy: FfiConverterRustBuffer<SearchBackfillStrategy> {
    override fun read(buf: ByteBuffer): SearchBackfillStrategy {
        return try {
            // Subtracting one undoes the offset added in write. Any int outside 1 to the constant
            // count fails the lookup and is rethrown below.
            SearchBackfillStrategy.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: SearchBackfillStrategy) = 4UL

    override fun write(value: SearchBackfillStrategy, buf: ByteBuffer) {
        // The stored value depends on declaration order, so reordering the enum constants changes
        // the encoding.
        buf.putInt(value.ordinal + 1)
    }
}
