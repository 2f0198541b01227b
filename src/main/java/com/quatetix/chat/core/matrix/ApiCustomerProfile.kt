/*
 * Gathers a customer's tags, notes, follow-ups and assignment history into one value; each item in
 * these lists also carries a customerUserId.
 */
package com.quatetix.chat.core.matrix

data class ApiCustomerProfile(
    val customerUserId: String,
    val tags: List<ApiCustomerTag>,
    val notes: List<ApiCustomerNote>,
    val followups: List<ApiCustomerFollowup>,
    val history: List<ApiAssignmentHistory>,
)
