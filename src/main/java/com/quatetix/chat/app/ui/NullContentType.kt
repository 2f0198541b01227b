/*
 * A function that ignores its argument and always returns null.
 */
package com.quatetix.chat.app.ui

internal object NullContentType : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? = null

}
