package org.gallarel.rustcomponents.sdk

/**
 * One edit of an event.
 */
data class EditRevisionRecord (
    var `eventId`: kotlin.String,
    var `sender`: kotlin.String,
    var `timestamp`: kotlin.ULong
) {
    companion object
}
