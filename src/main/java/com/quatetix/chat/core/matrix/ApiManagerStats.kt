/*
 * Immutable value holding six integer counts covering customers, follow-ups, rooms and notes.
 */
package com.quatetix.chat.core.matrix

data class ApiManagerStats(
    val activeCustomers: Int,
    val totalCustomers: Int,
    val pendingFollowups: Int,
    val newCustomers7d: Int,
    val activeRooms: Int,
    val notes: Int,
)
