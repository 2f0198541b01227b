/*
 * Describes one follow-up for a customer with a note, a status string and Long remindAt and
 * createdAt times; completedAt may be null.
 */
package com.quatetix.chat.core.matrix

data class ApiCustomerFollowup(
    val followupId: String,
    val customerUserId: String,
    val remindAt: Long,
    val note: String,
    val status: String,
    val createdAt: Long,
    val completedAt: Long?,
)
