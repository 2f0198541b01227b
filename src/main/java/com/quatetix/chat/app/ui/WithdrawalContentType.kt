/*
 * Turns a per-withdrawal content-type function into a lookup by index over the withdrawal list.
 */
package com.quatetix.chat.app.ui

import com.quatetix.chat.core.matrix.ApiWithdrawal

internal class WithdrawalContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<ApiWithdrawal>,
) : (Any?) -> Any? {

    /**
     * A non-Number argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    operator fun invoke(i: Int): Any? = contentType(items[i])

}
