/*
 * Encodes a NotificationEvent to and from a ByteBuffer as a four-byte Int tag followed by the
 * chosen variant's field, with tag 1 for Timeline and tag 2 for Invite. read, write and
 * allocationSize must agree on the tags and the field order, so a change to one needs the same
 * change in the other two.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationEvent : FfiConverterRustBuffer<NotificationEvent> {
    override fun read(buf: ByteBuffer): NotificationEvent {
        // The tag is consumed first, leaving buf at the variant's payload; any tag other than 1 or
        // 2 throws, since what follows cannot be interpreted.
        return when(buf.getInt()) {
            1 -> NotificationEvent.Timeline(
                FfiConverterTypeTimelineEvent.read(buf),
                )
            2 -> NotificationEvent.Invite(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: NotificationEvent) = when(value) {
        is NotificationEvent.Timeline -> (
            // Size of the Int value
            4UL
            + FfiConverterTypeTimelineEvent.allocationSize(value.event)
        )
        is NotificationEvent.Invite -> (
            // Size of the Int value
            4UL
            + FfiConverterString.allocationSize(value.sender)
        )
    }

    override fun write(value: NotificationEvent, buf: ByteBuffer) {
        when(value) {
            is NotificationEvent.Timeline -> {
                buf.putInt(1)
                FfiConverterTypeTimelineEvent.write(value.event, buf)
                Unit
            }
            is NotificationEvent.Invite -> {
                buf.putInt(2)
                FfiConverterString.write(value.sender, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it has no unhandled cases */ }
    }
}
