/*
 * Holds a payment method's account name, QR code data and update time.
 */
package com.quatetix.chat.core.matrix

data class ApiPaymentMethod(
    val method: String,
    val accountName: String,
    val qrCodeData: String,
    val updatedAt: Long
)
