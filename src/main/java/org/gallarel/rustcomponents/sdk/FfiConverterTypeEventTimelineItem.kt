/*
 * Encodes an EventTimelineItem as its eight fields laid end to end with no framing of its own,
 * each through the converter for its type; read, allocationSize and write walk the fields in the
 * same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventTimelineItem: FfiConverterRustBuffer<EventTimelineItem> {
    override fun read(buf: ByteBuffer): EventTimelineItem {
        // Arguments are positional, so the two boolean reads become isOwn and isEditable in that
        // order; swapping writes in write would silently swap these flags.
        return EventTimelineItem(
            FfiConverterTypeEventOrTransactionId.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeProfileDetails.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeTimelineItemContent.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeEventSendState.read(buf),
        )
    }

    /**
     * The total sums the field sizes, each of which may be an overestimate, such as strings at
     * three bytes per UTF-16 unit.
     */
    override fun allocationSize(value: EventTimelineItem) = (
            FfiConverterTypeEventOrTransactionId.allocationSize(value.`eventOrTransactionId`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterTypeProfileDetails.allocationSize(value.`senderProfile`) +
            FfiConverterBoolean.allocationSize(value.`isOwn`) +
            FfiConverterBoolean.allocationSize(value.`isEditable`) +
            FfiConverterTypeTimelineItemContent.allocationSize(value.`content`) +
            FfiConverterULong.allocationSize(value.`timestamp`) +
            FfiConverterOptionalTypeEventSendState.allocationSize(value.`localSendState`)
    )

    override fun write(value: EventTimelineItem, buf: ByteBuffer) {
        FfiConverterTypeEventOrTransactionId.write(value.`eventOrTransactionId`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterTypeProfileDetails.write(value.`senderProfile`, buf)
        FfiConverterBoolean.write(value.`isOwn`, buf)
        FfiConverterBoolean.write(value.`isEditable`, buf)
        FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        // localSendState is nullable and goes last, encoded by the optional converter.
        FfiConverterOptionalTypeEventSendState.write(value.`localSendState`, buf)
    }
}
