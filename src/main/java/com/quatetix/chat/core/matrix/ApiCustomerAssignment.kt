package com.quatetix.chat.core.matrix

/** Which manager serves this customer. */
data class ApiCustomerAssignment(
    val assignmentId: String,
    val lineName: String?,
    val managerUserId: String,
    val managerName: String?,
    val managerAvatarUrl: String? = null,
)
