/*
 * Holds integer point counts: the current balance plus the totals earned and spent.
 */
package com.quatetix.chat.core.matrix

data class ApiPointsAccount(
    val balance: Int,
    val totalEarned: Int,
    val totalSpent: Int,
)
