/*
 * Stores a KeyDerivationAlgorithm as a 4-byte integer taken from its enum ordinal.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeKeyDerivationAlgorithm : FfiConverterRustBuffer<KeyDerivationAlgorithm> {
    override fun read(buf: ByteBuffer) = try {
        // Tags are one-based, so tag 1 is ordinal 0; tag 0, or a tag past the last constant, fails
        // indexing and is rethrown.
        KeyDerivationAlgorithm.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: KeyDerivationAlgorithm) = 4UL

    override fun write(
        value: KeyDerivationAlgorithm,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
