/*
 * Separates event content into message-like and state kinds, each wrapping its own content type.
 */
package org.gallarel.rustcomponents.sdk

sealed class TimelineEventContent {
    data class MessageLike(
        val `content`: MessageLikeEventContent
    ) : TimelineEventContent()
    data class State(
        val `content`: StateEventContent
    ) : TimelineEventContent()

    companion object
}
