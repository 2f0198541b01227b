/*
 * Converts AssetType to and from a 4-byte integer tag in a ByteBuffer, with read indexing the
 * declared variants and write storing the ordinal.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeAssetType : FfiConverterRustBuffer<AssetType> {
    // Enum variants are written as 1-based ordinals.
    override fun read(buf: ByteBuffer) =
        try {
            // A tag of 0 gives index -1 and throws.
            AssetType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }


    override fun allocationSize(value: AssetType) = 4UL

    override fun write(value: AssetType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
