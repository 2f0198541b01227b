/*
 * Record for one room state event, identified by event type and state key. It holds the sender,
 * the content string, and an optional event ID and timestamp.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.ruma_events.StateEventType

data class RoomStateEvent (
    var `eventType`: StateEventType,
    var `stateKey`: kotlin.String,
    var `sender`: kotlin.String,
    var `contentJson`: kotlin.String,
    var `eventId`: kotlin.String?,
    var `timestamp`: kotlin.ULong?
) {
    companion object
}
