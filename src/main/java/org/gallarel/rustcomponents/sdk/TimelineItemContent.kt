/*
 * Classifies what a timeline item holds: message-like content, call invites and notifications,
 * membership and profile changes, other state, or content that failed to parse.
 */
package org.gallarel.rustcomponents.sdk

sealed class TimelineItemContent {
    data class MsgLike(
        val `content`: MsgLikeContent
    ) : TimelineItemContent()
    object CallInvite : TimelineItemContent()
    /**
     * Both lists may be empty, and callIntent and callStartTsMillis may be null.
     */
    data class RtcNotification(
        val `callIntent`: kotlin.String?,
        val `declinedBy`: List<kotlin.String>,
        val `activeMembers`: List<kotlin.String>,
        val `callStartTsMillis`: kotlin.ULong?,
        val `isJoined`: kotlin.Boolean
    ) : TimelineItemContent()
    /**
     * Only userId is required; the display name, change and reason may be null.
     */
    data class RoomMembership(
        val `userId`: kotlin.String,
        val `userDisplayName`: kotlin.String?,
        val `change`: MembershipChange?,
        val `reason`: kotlin.String?
    ) : TimelineItemContent()
    /**
     * All four fields are nullable, and each new value sits next to its previous one.
     */
    data class ProfileChange(
        val `displayName`: kotlin.String?,
        val `prevDisplayName`: kotlin.String?,
        val `avatarUrl`: kotlin.String?,
        val `prevAvatarUrl`: kotlin.String?
    ) : TimelineItemContent()
    data class State(
        val `stateKey`: kotlin.String,
        val `content`: OtherState
    ) : TimelineItemContent()
    data class FailedToParseMessageLike(
        val `eventType`: kotlin.String,
        val `error`: kotlin.String
    ) : TimelineItemContent()
    /**
     * Parse failures keep the event type and the error text; the state variant also keeps the
     * stateKey.
     */
    data class FailedToParseState(
        val `eventType`: kotlin.String,
        val `stateKey`: kotlin.String,
        val `error`: kotlin.String
    ) : TimelineItemContent()

    companion object
}
