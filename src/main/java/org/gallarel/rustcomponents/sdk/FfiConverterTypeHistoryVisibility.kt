package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Encodes a HistoryVisibility as a 4-byte variant tag from 1 to 5. Only Custom has bytes after the
 * tag: its repr string.
 */
object FfiConverterTypeHistoryVisibility: FfiConverterRustBuffer<HistoryVisibility>{
    override fun write(value: HistoryVisibility, buf: ByteBuffer) {
        when(value) {
            is HistoryVisibility.Invited -> {
                buf.putInt(1)
                Unit
            }
            is HistoryVisibility.Joined -> {
                buf.putInt(2)
                Unit
            }
            is HistoryVisibility.Shared -> {
                buf.putInt(3)
                Unit
            }
            is HistoryVisibility.WorldReadable -> {
                buf.putInt(4)
                Unit
            }
            is HistoryVisibility.Custom -> {
                buf.putInt(5)
                FfiConverterString.write(value.repr, buf)
                Unit
            }
        }
    }

    override fun read(buf: ByteBuffer): HistoryVisibility {
        // These tags must match the ones write puts out. A tag outside 1..5 means the buffer does
        // not line up with the writer, so reading throws instead of picking a variant.
        return when(buf.getInt()) {
            1 -> HistoryVisibility.Invited
            2 -> HistoryVisibility.Joined
            3 -> HistoryVisibility.Shared
            4 -> HistoryVisibility.WorldReadable
            5 -> HistoryVisibility.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The four fixed variants are exactly 4 bytes each. Custom is 4 plus whatever the string
     * converter reports for repr.
     */
    override fun allocationSize(value: HistoryVisibility) = when(value) {
        is HistoryVisibility.Invited -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is HistoryVisibility.Joined -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is HistoryVisibility.Shared -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is HistoryVisibility.WorldReadable -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is HistoryVisibility.Custom -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.repr)
        )
    }
}
