/*
 * Ties a chat room to its manager; managerAvatarUrl defaults to null.
 */
package com.quatetix.chat.core.matrix

data class ApiManagerChat(
    val roomId: String,
    val managerUserId: String?,
    val managerName: String?,
    val managerAvatarUrl: String? = null,
)
