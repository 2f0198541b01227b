/*
 * Encodes SlidingSyncVersionBuilder as a bare 4-byte tag: 1 for None, 2 for Native, 3 for
 * DiscoverNative. No variant carries data, so every value takes exactly 4 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSlidingSyncVersionBuilder : FfiConverterRustBuffer<SlidingSyncVersionBuilder> {
    override fun read(buf: ByteBuffer): SlidingSyncVersionBuilder {
        // Unlike the ordinal-based enum converters, these tags are explicit literals, so the order
        // in which variants are declared does not affect the encoding; tags outside 1 to 3 throw.
        return when (buf.getInt()) {
            1 -> SlidingSyncVersionBuilder.None
            2 -> SlidingSyncVersionBuilder.Native
            3 -> SlidingSyncVersionBuilder.DiscoverNative
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: SlidingSyncVersionBuilder): ULong {
        return when (value) {
            is SlidingSyncVersionBuilder.None -> 4UL
            is SlidingSyncVersionBuilder.Native -> 4UL
            is SlidingSyncVersionBuilder.DiscoverNative -> 4UL
        }
    }

    override fun write(value: SlidingSyncVersionBuilder, buf: ByteBuffer) {
        when (value) {
            is SlidingSyncVersionBuilder.None -> {
                buf.putInt(1)
            }
            is SlidingSyncVersionBuilder.Native -> {
                buf.putInt(2)
            }
            is SlidingSyncVersionBuilder.DiscoverNative -> {
                buf.putInt(3)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
