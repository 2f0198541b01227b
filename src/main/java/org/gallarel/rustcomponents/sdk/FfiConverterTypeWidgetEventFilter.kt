/*
 * Encodes WidgetEventFilter as a 4-byte tag followed by its eventType string: tag 1 for
 * MessageLikeWithType and tag 2 for StateWithType. read dispatches on the tag and throws for any
 * other value. write and allocationSize match on the variant, so both variants cost 4 bytes plus
 * the string's size.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeWidgetEventFilter : FfiConverterRustBuffer<WidgetEventFilter> {
    override fun read(buf: ByteBuffer): WidgetEventFilter {
        return when (buf.getInt()) {
            1 -> WidgetEventFilter.MessageLikeWithType(
                FfiConverterString.read(buf),
            )
            2 -> WidgetEventFilter.StateWithType(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: WidgetEventFilter): ULong {
        return when (value) {
            is WidgetEventFilter.MessageLikeWithType -> 4UL + FfiConverterString.allocationSize(value.`eventType`)
            is WidgetEventFilter.StateWithType -> 4UL + FfiConverterString.allocationSize(value.`eventType`)
        }
    }

    override fun write(value: WidgetEventFilter, buf: ByteBuffer) {
        when (value) {
            is WidgetEventFilter.MessageLikeWithType -> {
                // These tag numbers must match the ones read maps back, or a round trip yields the
                // other variant.
                buf.putInt(1)
                FfiConverterString.write(value.`eventType`, buf)
            }
            is WidgetEventFilter.StateWithType -> {
                buf.putInt(2)
                FfiConverterString.write(value.`eventType`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
