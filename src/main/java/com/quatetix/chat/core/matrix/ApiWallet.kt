/*
 * Holds a wallet snapshot: point balance, points-to-yuan rate, withdrawal minimum, payment
 * methods, withdrawals and optional recharge contact details.
 */
package com.quatetix.chat.core.matrix

data class ApiWallet(
    val balance: Int,
    val pointsPerYuan: Int,
    val minWithdrawPoints: Int,
    val methods: List<ApiPaymentMethod>,
    val withdrawals: List<ApiWithdrawal>,
    val rechargeManagerName: String? = null,
    val rechargeManagerUserId: String? = null,
    val rechargeInstructions: String? = null
)
