/*
 * Bundles a user's id, role, profile, points account and a nullable assignment.
 */
package com.quatetix.chat.core.matrix

data class ApiMe(
    val userId: String,
    val role: String,
    val profile: ApiProfile,
    val points: ApiPointsAccount,
    val assignment: ApiCustomerAssignment?,
)
