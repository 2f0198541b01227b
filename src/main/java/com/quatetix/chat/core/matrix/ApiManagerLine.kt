package com.quatetix.chat.core.matrix

/** 管理员的管理线及邀请码、邀请链接。 */
data class ApiManagerLine(
    val lineId: String,
    val lineName: String?,
    val regionScope: String?,
    val inviteCode: String,
    val inviteUrl: String,
)
