/*
 * Immutable comment record holding momentId, userId, optional authorName, body and createdAt.
 */
package com.quatetix.chat.core.matrix

data class ApiMomentComment(
    val commentId: String,
    val momentId: String,
    val userId: String,
    val authorName: String?,
    val body: String,
    val createdAt: Long,
)
