/*
 * Record for one message-like room event. It holds the event type, event ID, sender, an unsigned
 * ULong timestamp, the content as a string and optional encryption info.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.ruma_events.MessageLikeEventType

data class RoomMessageLikeEvent (
    var `eventType`: MessageLikeEventType,
    var `eventId`: kotlin.String,
    var `sender`: kotlin.String,
    var `timestamp`: kotlin.ULong,
    var `contentJson`: kotlin.String,
    var `encryptionInfo`: EventEncryptionInfo?
) {
    companion object
}
