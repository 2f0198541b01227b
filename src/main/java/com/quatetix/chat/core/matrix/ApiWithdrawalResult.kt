/*
 * Pairs a withdrawal with the point balance returned alongside it.
 */
package com.quatetix.chat.core.matrix

data class ApiWithdrawalResult(
    val withdrawal: ApiWithdrawal,
    val balance: Int
)
