/*
 * Describes one withdrawal request, pairing spent points with a cent amount, a status string and
 * nullable review time.
 */
package com.quatetix.chat.core.matrix

data class ApiWithdrawal(
    val withdrawalId: String,
    val method: String,
    val accountName: String,
    val points: Int,
    val amountCents: Int,
    val status: String,
    val note: String?,
    val riskScore: Int,
    val proofUrl: String?,
    val createdAt: Long,
    val reviewedAt: Long?
)
