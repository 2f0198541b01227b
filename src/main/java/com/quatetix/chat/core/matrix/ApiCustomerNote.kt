/*
 * Holds one note body for a customer, with its own id plus creation and update times as Longs.
 */
package com.quatetix.chat.core.matrix

data class ApiCustomerNote(
    val noteId: String,
    val customerUserId: String,
    val body: String,
    val createdAt: Long,
    val updatedAt: Long,
)
