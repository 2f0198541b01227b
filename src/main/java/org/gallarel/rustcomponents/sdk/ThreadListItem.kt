/*
 * One thread: its root event, its latest event if any, and a reply count.
 */
package org.gallarel.rustcomponents.sdk

data class ThreadListItem (
    var `rootEvent`: ThreadListItemEvent,
    var `latestEvent`: ThreadListItemEvent?,
    var `numReplies`: kotlin.UInt
) {
    companion object
}
