package com.quatetix.chat.core.matrix

/** 好友列表条目。 */
data class ApiFriend(
    val userId: String,
    val displayName: String?,
    val avatarUrl: String?,
)
