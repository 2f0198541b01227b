/*
 * One event shown in a thread list item. timestamp is a ULong, and content may be null.
 */
package org.gallarel.rustcomponents.sdk

data class ThreadListItemEvent (
    var `eventId`: kotlin.String,
    var `timestamp`: kotlin.ULong,
    var `sender`: kotlin.String,
    var `senderProfile`: ProfileDetails,
    var `isOwn`: kotlin.Boolean,
    var `content`: TimelineItemContent?
) {
    companion object
}
