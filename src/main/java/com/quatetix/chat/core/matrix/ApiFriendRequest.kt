package com.quatetix.chat.core.matrix

/** 好友申请条目（incoming/outgoing 通用）。 */
data class ApiFriendRequest(
    val requestId: String,
    val fromUserId: String,
    val toUserId: String,
    val fromName: String?,
    val toName: String?,
    val status: String,
    val createdAt: Long,
)
