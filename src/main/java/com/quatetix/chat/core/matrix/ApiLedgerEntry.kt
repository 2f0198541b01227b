/*
 * Immutable ledger entry pairing an integer delta with balanceAfter, reason and createdAt.
 */
package com.quatetix.chat.core.matrix

data class ApiLedgerEntry(
    val delta: Int,
    val balanceAfter: Int,
    val reason: String,
    val createdAt: Long,
)
