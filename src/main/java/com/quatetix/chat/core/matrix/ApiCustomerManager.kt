package com.quatetix.chat.core.matrix

/** One manager entry. */
data class ApiCustomerManager(
    val userId: String,
    val displayName: String?,
    val lineName: String?,
)
