/*
 * Encodes and decodes RoomMessageLikeEvent, a flat record of event type, event ID, sender,
 * timestamp, JSON content text and optional encryption info. Each of the six fields goes through
 * its own converter, and read, write and allocationSize list them in the same order, since place
 * alone identifies a field in the buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType

object FfiConverterTypeRoomMessageLikeEvent: FfiConverterRustBuffer<RoomMessageLikeEvent> {
    override fun read(buf: ByteBuffer): RoomMessageLikeEvent {
        // eventType is read first, using the converter imported from uniffi.ruma_events, so its
        // encoding is defined there.
        return RoomMessageLikeEvent(
            eventType = FfiConverterTypeMessageLikeEventType.read(buf),
            eventId = FfiConverterString.read(buf),
            sender = FfiConverterString.read(buf),
            timestamp = FfiConverterULong.read(buf),
            contentJson = FfiConverterString.read(buf),
            encryptionInfo = FfiConverterOptionalTypeEventEncryptionInfo.read(buf),
        )
    }

    override fun allocationSize(value: RoomMessageLikeEvent): ULong {
        return (
            FfiConverterTypeMessageLikeEventType.allocationSize(value.eventType)
            + FfiConverterString.allocationSize(value.eventId)
            + FfiConverterString.allocationSize(value.sender)
            + FfiConverterULong.allocationSize(value.timestamp)
            + FfiConverterString.allocationSize(value.contentJson)
            + FfiConverterOptionalTypeEventEncryptionInfo.allocationSize(value.encryptionInfo)
        )
    }

    override fun write(value: RoomMessageLikeEvent, buf: ByteBuffer) {
        FfiConverterTypeMessageLikeEventType.write(value.eventType, buf)
        FfiConverterString.write(value.eventId, buf)
        FfiConverterString.write(value.sender, buf)
        // timestamp goes through the ULong converter, so on the Kotlin side it is an unsigned
        // value.
        FfiConverterULong.write(value.timestamp, buf)
        FfiConverterString.write(value.contentJson, buf)
        FfiConverterOptionalTypeEventEncryptionInfo.write(value.encryptionInfo, buf)
    }
}
