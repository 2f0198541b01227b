/*
 * Encodes the sealed PowerLevel as a 4-byte variant tag, 1 for Infinite and 2 for Value, and Value
 * is followed by its Long payload. read, write and allocationSize must agree on these tag numbers.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePowerLevel : FfiConverterRustBuffer<PowerLevel>{
    /**
     * Tags other than 1 and 2, including 0, fail with no cause attached.
     */
    override fun read(buf: ByteBuffer) =
        when(buf.getInt()) {
            1 -> PowerLevel.Infinite
            2 -> PowerLevel.Value(
                FfiConverterLong.read(buf)
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Infinite carries no fields, so it costs only the 4-byte tag, while Value adds the Long's
     * size.
     */
    override fun allocationSize(value: PowerLevel) = when(value) {
        is PowerLevel.Infinite -> (
            4UL
            )
        is PowerLevel.Value -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterLong.allocationSize(value.value)
            )
        )
    }

    override fun write(value: PowerLevel, buf: ByteBuffer) {
        when(value) {
            is PowerLevel.Infinite -> {
                buf.putInt(1)
                Unit
            }
            is PowerLevel.Value -> {
                buf.putInt(2)
                FfiConverterLong.write(value.value, buf)
                Unit
            }
        }
    }
}
