/*
 * Holds the wallet, ledger, pending chat and message state; the defaults describe a first load
 * with no data yet.
 */
package com.quatetix.chat.app.ui

import com.quatetix.chat.core.matrix.ApiLedgerEntry
import com.quatetix.chat.core.matrix.ApiWallet

data class WalletUiState(
    val loading: Boolean = true,
    val saving: Boolean = false,
    val wallet: ApiWallet? = null,
    val ledger: List<ApiLedgerEntry> = emptyList(),
    val openChat: OpenChat? = null,
    val error: String? = null,
    val info: String? = null,
)
