/*
 * Chooses what TimelineConfiguration.filter admits: everything, only the listed message types, or
 * a ui-package event filter.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.TimelineEventFilter

sealed class TimelineFilter {
    object All : TimelineFilter()
    data class OnlyMessage(
        val `types`: List<RoomMessageEventMessageType>
    ) : TimelineFilter()
    data class EventFilter(
        val `filter`: TimelineEventFilter
    ) : TimelineFilter()

    companion object
}
