/*
 * Holds one quick-reply text with its sort position and creation time.
 */
package com.quatetix.chat.core.matrix

data class ApiQuickReply(
    val replyId: String,
    val body: String,
    val sortOrder: Int,
    val createdAt: Long
)
