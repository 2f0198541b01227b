package org.gallarel.rustcomponents.sdk

/**
 * A snapshot of a room: its name and avatar, whether it is direct, its joined members, and the
 * unread messages, notifications and mentions of the own user.
 */
data class RoomInfo (
    var `id`: kotlin.String,
    var `displayName`: kotlin.String?,
    var `avatarUrl`: kotlin.String?,
    var `isDirect`: kotlin.Boolean,
    var `joinedMembersCount`: kotlin.ULong,
    var `numUnreadMessages`: kotlin.ULong,
    var `numUnreadNotifications`: kotlin.ULong,
    var `numUnreadMentions`: kotlin.ULong
) {
    companion object
}
