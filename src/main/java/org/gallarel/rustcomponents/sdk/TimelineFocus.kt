/*
 * Sets TimelineConfiguration.focus: the live timeline, one event with context, one thread by its
 * root id, or pinned events.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.TimelineEventFocusThreadMode

sealed class TimelineFocus {
    data class Live(
        val `hideThreadedEvents`: kotlin.Boolean
    ) : TimelineFocus()
    /**
     * numContextEvents is a UShort, so it is at most 65535.
     */
    data class Event(
        val `eventId`: kotlin.String,
        val `numContextEvents`: kotlin.UShort,
        val `threadMode`: TimelineEventFocusThreadMode
    ) : TimelineFocus()
    data class Thread(
        val `rootEventId`: kotlin.String
    ) : TimelineFocus()
    object PinnedEvents : TimelineFocus()

    companion object
}
