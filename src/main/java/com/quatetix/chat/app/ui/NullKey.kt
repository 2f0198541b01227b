/*
 * Ignores its argument and returns null for every input value.
 */
package com.quatetix.chat.app.ui

internal object NullKey : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? = null
}
