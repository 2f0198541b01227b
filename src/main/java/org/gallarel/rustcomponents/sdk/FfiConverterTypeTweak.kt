/*
 * Serializes Tweak as a 4-byte tag and payload: 1 is Sound with one string, 2 is Highlight with
 * one Boolean, and 3 is Custom with a name string followed by a value string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTweak : FfiConverterRustBuffer<Tweak> {
    override fun read(buf: ByteBuffer): Tweak {
        return when (buf.getInt()) {
            1 -> Tweak.Sound(
                FfiConverterString.read(buf),
            )
            2 -> Tweak.Highlight(
                FfiConverterBoolean.read(buf),
            )
            3 -> Tweak.Custom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant adds 4 bytes for the tag; Custom adds two string sizes, so strings reported as
     * 9 and 12 bytes give 25 in total.
     */
    override fun allocationSize(value: Tweak): ULong {
        return when (value) {
            is Tweak.Sound -> 4UL + FfiConverterString.allocationSize(value.`value`)
            is Tweak.Highlight -> 4UL + FfiConverterBoolean.allocationSize(value.`value`)
            is Tweak.Custom -> 4UL + FfiConverterString.allocationSize(value.`name`) + FfiConverterString.allocationSize(value.`value`)
        }
    }

    override fun write(value: Tweak, buf: ByteBuffer) {
        when (value) {
            is Tweak.Sound -> {
                buf.putInt(1)
                FfiConverterString.write(value.`value`, buf)
            }
            is Tweak.Highlight -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.`value`, buf)
            }
            is Tweak.Custom -> {
                // Custom writes name before value to match read's constructor order; both are
                // strings, so swapping them would decode without error but with name and value
                // exchanged.
                buf.putInt(3)
                FfiConverterString.write(value.`name`, buf)
                FfiConverterString.write(value.`value`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
