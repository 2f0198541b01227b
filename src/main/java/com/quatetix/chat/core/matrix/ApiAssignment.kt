/*
 * One assignment record; only customerName, lineName and roomId may be null.
 */
package com.quatetix.chat.core.matrix

data class ApiAssignment(
    val assignmentId: String,
    val customerUserId: String,
    val customerName: String?,
    val lineName: String?,
    val roomId: String?,
    val locationConsent: Boolean,
)
