/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.quatetix.chat.app.ui

object ChatsTabNullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
