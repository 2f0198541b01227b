package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypePushCondition : FfiConverterRustBuffer<PushCondition> {
    override fun read(buf: ByteBuffer): PushCondition {
        // The 1-based Int tag selects one of six conditions. An unknown tag throws, and the
        // payload bytes are left unread.
        return when(buf.getInt()) {
            1 -> PushCondition.EventMatch(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            2 -> PushCondition.ContainsDisplayName
            // Operator comes first, then the ULong count. This must match write's order.
            3 -> PushCondition.RoomMemberCount(
                FfiConverterTypeComparisonOperator.read(buf),
                FfiConverterULong.read(buf),
                )
            4 -> PushCondition.SenderNotificationPermission(
                FfiConverterString.read(buf),
                )
            // EventPropertyIs and EventPropertyContains share the same key-then-JSON layout, so
            // only the tag tells them apart. Swapping tags would silently decode the wrong
            // variant.
            5 -> PushCondition.EventPropertyIs(
                FfiConverterString.read(buf),
                FfiConverterTypeJsonValue.read(buf),
                )
            6 -> PushCondition.EventPropertyContains(
                FfiConverterString.read(buf),
                FfiConverterTypeJsonValue.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each case is the 4-byte tag plus its fields' sizes. ContainsDisplayName is just 4 bytes. The
     * result must not be below what write emits.
     */
    override fun allocationSize(value: PushCondition) = when(value) {
        is PushCondition.EventMatch -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.key)
                + FfiConverterString.allocationSize(value.pattern)
            )
        }
        is PushCondition.ContainsDisplayName -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is PushCondition.RoomMemberCount -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeComparisonOperator.allocationSize(value.prefix)
                + FfiConverterULong.allocationSize(value.count)
            )
        }
        is PushCondition.SenderNotificationPermission -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.key)
            )
        }
        is PushCondition.EventPropertyIs -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.key)
                + FfiConverterTypeJsonValue.allocationSize(value.value)
            )
        }
        is PushCondition.EventPropertyContains -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.key)
                + FfiConverterTypeJsonValue.allocationSize(value.value)
            )
        }
    }

    override fun write(value: PushCondition, buf: ByteBuffer) {
        // The tags written here must stay identical to read's branches, and field order must match
        // read's argument order.
        when(value) {
            is PushCondition.EventMatch -> {
                buf.putInt(1)
                FfiConverterString.write(value.key, buf)
                FfiConverterString.write(value.pattern, buf)
                Unit
            }
            is PushCondition.ContainsDisplayName -> {
                buf.putInt(2)
                Unit
            }
            is PushCondition.RoomMemberCount -> {
                buf.putInt(3)
                // The prefix operator precedes the count, mirroring read.
                FfiConverterTypeComparisonOperator.write(value.prefix, buf)
                FfiConverterULong.write(value.count, buf)
                Unit
            }
            is PushCondition.SenderNotificationPermission -> {
                buf.putInt(4)
                FfiConverterString.write(value.key, buf)
                Unit
            }
            is PushCondition.EventPropertyIs -> {
                buf.putInt(5)
                FfiConverterString.write(value.key, buf)
                FfiConverterTypeJsonValue.write(value.value, buf)
                Unit
            }
            is PushCondition.EventPropertyContains -> {
                // The same layout as EventPropertyIs, so tag 6 is the only distinguishing byte
                // pattern.
                buf.putInt(6)
                FfiConverterString.write(value.key, buf)
                FfiConverterTypeJsonValue.write(value.value, buf)
                Unit
            }
        }
    }
}
