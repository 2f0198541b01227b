package org.gallarel.rustcomponents.sdk

/**
 * The events a widget may read or send, by event type.
 */
sealed class WidgetEventFilter {
    data class MessageLikeWithType(
        val `eventType`: kotlin.String
    ) : WidgetEventFilter()
    data class StateWithType(
        val `eventType`: kotlin.String
    ) : WidgetEventFilter()

    companion object
}
