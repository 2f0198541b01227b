package org.gallarel.rustcomponents.sdk

/**
 * A message found by a search.
 */
data class MessageSearchResult (
    var `eventId`: kotlin.String,
    var `sender`: kotlin.String,
    var `timestamp`: kotlin.ULong
) {
    companion object
}
