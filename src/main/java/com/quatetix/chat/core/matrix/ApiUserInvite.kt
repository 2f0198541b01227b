/*
 * Pairs a user's invite code with its invite URL; neither may be null.
 */
package com.quatetix.chat.core.matrix

data class ApiUserInvite(
    val inviteCode: String,
    val inviteUrl: String
)
