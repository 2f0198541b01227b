package com.quatetix.chat.core.model

/**
 * One row of the conversation list. [lastMessageTs] is the latest event's time in epoch milliseconds
 * (0 when the room has none); [unreadCount] is the homeserver's notification count for the room.
 */
data class RoomSummary(
    val roomId: String,
    val name: String?,
    val avatarUrl: String?,
    val isDirect: Boolean,
    val lastMessagePreview: String?,
    val lastMessageTs: Long = 0,
    val unreadCount: Int = 0,
)
