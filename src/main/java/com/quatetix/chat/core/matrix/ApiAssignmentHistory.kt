/*
 * Records one assignment event for a customer: required ids, action string and Long createdAt,
 * while manager ids, names and line may be null.
 */
package com.quatetix.chat.core.matrix

data class ApiAssignmentHistory(
    val historyId: String,
    val customerUserId: String,
    val customerName: String?,
    val fromManagerUserId: String?,
    val toManagerUserId: String?,
    val toLineName: String?,
    val action: String,
    val createdAt: Long,
)
