/*
 * Encodes RoomStateEvent as its six fields placed back to back with no tag, in the order
 * eventType, stateKey, sender, contentJson, eventId, timestamp. read, write and allocationSize
 * each walk the fields in this exact order, so adding or reordering a field means changing all
 * three together.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.ruma_events.FfiConverterTypeStateEventType

internal object FfiConverterTypeRoomStateEvent : FfiConverterRustBuffer<RoomStateEvent> {
    override fun read(buf: ByteBuffer): RoomStateEvent {
        return RoomStateEvent(
            eventType = FfiConverterTypeStateEventType.read(buf),
            stateKey = FfiConverterString.read(buf),
            sender = FfiConverterString.read(buf),
            contentJson = FfiConverterString.read(buf),
            eventId = FfiConverterOptionalString.read(buf),
            timestamp = FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The size is the plain sum of the six field sizes, with no extra bytes for a tag, because
     * this is a record and not a choice of variants.
     */
    override fun allocationSize(value: RoomStateEvent) =
        (
            FfiConverterTypeStateEventType.allocationSize(value.eventType) +
                FfiConverterString.allocationSize(value.stateKey) +
                FfiConverterString.allocationSize(value.sender) +
                FfiConverterString.allocationSize(value.contentJson) +
                FfiConverterOptionalString.allocationSize(value.eventId) +
                FfiConverterOptionalULong.allocationSize(value.timestamp)
        )

    override fun write(
        value: RoomStateEvent,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeStateEventType.write(value.eventType, buf)
        FfiConverterString.write(value.stateKey, buf)
        FfiConverterString.write(value.sender, buf)
        FfiConverterString.write(value.contentJson, buf)
        // eventId and timestamp go through the Optional converters, which handle null values for
        // these two fields.
        FfiConverterOptionalString.write(value.eventId, buf)
        FfiConverterOptionalULong.write(value.timestamp, buf)
    }
}
