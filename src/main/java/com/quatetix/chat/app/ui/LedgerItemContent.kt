/*
 * Draws the ledger entry at a lazy-list index as a row, using the shared wallet's points-per-yuan
 * rate.
 */
package com.quatetix.chat.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quatetix.chat.core.matrix.ApiLedgerEntry
import com.quatetix.chat.core.matrix.ApiWallet

internal class LedgerItemContent(
    private val items: List<ApiLedgerEntry>,
    private val currentWallet: ApiWallet,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the list throws.
        LedgerRow(items[index], currentWallet.pointsPerYuan)
    }
}
