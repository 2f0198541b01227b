/*
 * Immutable check-in result with an already flag and three integer counts.
 */
package com.quatetix.chat.core.matrix

data class ApiCheckinResult(
    val already: Boolean,
    val points: Int,
    val balance: Int,
    val streak: Int,
)
