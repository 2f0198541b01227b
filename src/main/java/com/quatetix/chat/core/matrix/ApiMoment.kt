/*
 * Immutable post record with author, body, media URLs, counts and flags; canDelete and isOwn
 * default to false.
 */
package com.quatetix.chat.core.matrix

data class ApiMoment(
    val momentId: String,
    val userId: String,
    val authorName: String?,
    val body: String,
    val visibility: String,
    val mediaUrls: List<String>,
    val createdAt: Long,
    val likeCount: Int,
    val commentCount: Int,
    val likedByMe: Boolean,
    val canDelete: Boolean = false,
    val isOwn: Boolean = false,
)
