package org.gallarel.rustcomponents.sdk

/**
 * A timeline item that is an event: who sent it and when, its content, and for a local echo how far
 * sending got.
 */
data class EventTimelineItem (
    var `eventOrTransactionId`: EventOrTransactionId,
    var `sender`: kotlin.String,
    var `senderProfile`: ProfileDetails,
    var `isOwn`: kotlin.Boolean,
    var `isEditable`: kotlin.Boolean,
    var `content`: TimelineItemContent,
    var `timestamp`: kotlin.ULong,
    var `localSendState`: EventSendState?
) {
    companion object
}
