/*
 * Attaches one tag string to a customer, with its own tagId and a Long creation time.
 */
package com.quatetix.chat.core.matrix

data class ApiCustomerTag(
    val tagId: String,
    val customerUserId: String,
    val tag: String,
    val createdAt: Long,
)
