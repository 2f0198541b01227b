package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSendTarget : FfiConverterRustBuffer<SendTarget> {
    /**
     * Tags are 1-based: 1 Event, 2 Edit, 3 Redaction, 4 Reaction. Any other Int throws instead of
     * guessing a variant.
     */
    override fun read(buf: ByteBuffer): SendTarget {
        return when(buf.getInt()) {
            1 -> SendTarget.Event
            2 -> SendTarget.Edit
            3 -> SendTarget.Redaction
            4 -> SendTarget.Reaction(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: a Reaction costs 4 tag bytes plus its encoded key; the three variants without
     * fields cost exactly 4.
     */
    override fun allocationSize(value: SendTarget) = when(value) {
        is SendTarget.Event -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SendTarget.Edit -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SendTarget.Redaction -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SendTarget.Reaction -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`key`)
            )
        }
    }

    /**
     * Tag numbers here must match read and allocationSize case for case.
     */
    override fun write(value: SendTarget, buf: ByteBuffer) {
        when(value) {
            is SendTarget.Event -> {
                buf.putInt(1)
                Unit
            }
            is SendTarget.Edit -> {
                buf.putInt(2)
                Unit
            }
            is SendTarget.Redaction -> {
                buf.putInt(3)
                Unit
            }
            is SendTarget.Reaction -> {
                // The tag must come before the key, the order read expects.
                buf.putInt(4)
                FfiConverterString.write(value.`key`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
