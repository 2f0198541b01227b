/*
 * Lists timeline entries that are not events: a date divider with its ts value, a read marker, and
 * the timeline start.
 */
package org.gallarel.rustcomponents.sdk

sealed class VirtualTimelineItem {
    data class DateDivider(
        val `ts`: kotlin.ULong
    ) : VirtualTimelineItem()
    object ReadMarker : VirtualTimelineItem()
    object TimelineStart : VirtualTimelineItem()

    companion object
}
