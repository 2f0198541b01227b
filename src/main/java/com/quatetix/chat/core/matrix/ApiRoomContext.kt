/*
 * Marks a room as managed or not, with an optional notice and an expiry in days.
 */
package com.quatetix.chat.core.matrix

data class ApiRoomContext(
    val managed: Boolean,
    val notice: String?,
    val expiresDays: Int,
)
