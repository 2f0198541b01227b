/*
 * Draws the withdrawal at a lazy-list index as a row and needs no wallet data.
 */
package com.quatetix.chat.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quatetix.chat.core.matrix.ApiWithdrawal

internal class WithdrawalItemContent(
    private val items: List<ApiWithdrawal>,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the list throws.
        WithdrawalRow(items[index])
    }
}
