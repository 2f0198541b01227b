/*
 * Turns a per-entry key function into a lookup by index over the ledger entries.
 */
package com.quatetix.chat.app.ui

import com.quatetix.chat.core.matrix.ApiLedgerEntry

internal class LedgerKey(
    private val key: (Any?) -> Any?,
    private val items: List<ApiLedgerEntry>,
) : (Any?) -> Any? {

    /**
     * toInt truncates numbers that are not whole.
     */
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    operator fun invoke(i: Int): Any? = key(items[i])

}
