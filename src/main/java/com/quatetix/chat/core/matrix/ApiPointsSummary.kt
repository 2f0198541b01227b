/*
 * Adds check-in state, streak, nullable raw JSON rules and a ledger list to the point counts.
 */
package com.quatetix.chat.core.matrix

import org.json.JSONObject

data class ApiPointsSummary(
    val balance: Int,
    val totalEarned: Int,
    val totalSpent: Int,
    val checkedInToday: Boolean,
    val todayPoints: Int,
    val streak: Int,
    val rules: JSONObject?,
    val ledger: List<ApiLedgerEntry>,
)
