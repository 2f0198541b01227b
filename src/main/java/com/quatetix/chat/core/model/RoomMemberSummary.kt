package com.quatetix.chat.core.model

/** A room member; [membership] is the state's name: join, invite, leave, ban, knock or a custom value. */
data class RoomMemberSummary(
    val userId: String,
    val displayName: String?,
    val membership: String,
)
