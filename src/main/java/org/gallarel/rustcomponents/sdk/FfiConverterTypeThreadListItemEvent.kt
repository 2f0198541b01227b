/*
 * Serializes a ThreadListItemEvent as six fields in a fixed order: event id, timestamp, sender,
 * sender profile, own-event flag and optional content. Each field goes through its own converter,
 * and the record's size is the sum of the field sizes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThreadListItemEvent : FfiConverterRustBuffer<ThreadListItemEvent> {
    override fun read(buf: ByteBuffer): ThreadListItemEvent {
        // Values map to constructor parameters by position, so reordering the reads without the
        // writes shifts bytes into the wrong fields.
        return ThreadListItemEvent(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeProfileDetails.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeTimelineItemContent.read(buf),
        )
    }

    /**
     * Must cover the same six fields that write emits.
     */
    override fun allocationSize(value: ThreadListItemEvent) = (
            FfiConverterString.allocationSize(value.eventId)
            + FfiConverterULong.allocationSize(value.timestamp)
            + FfiConverterString.allocationSize(value.sender)
            + FfiConverterTypeProfileDetails.allocationSize(value.senderProfile)
            + FfiConverterBoolean.allocationSize(value.isOwn)
            + FfiConverterOptionalTypeTimelineItemContent.allocationSize(value.content)
            )

    override fun write(value: ThreadListItemEvent, buf: ByteBuffer) {
            FfiConverterString.write(value.eventId, buf)
            FfiConverterULong.write(value.timestamp, buf)
            FfiConverterString.write(value.sender, buf)
            FfiConverterTypeProfileDetails.write(value.senderProfile, buf)
            FfiConverterBoolean.write(value.isOwn, buf)
            FfiConverterOptionalTypeTimelineItemContent.write(value.content, buf)
    }
}
