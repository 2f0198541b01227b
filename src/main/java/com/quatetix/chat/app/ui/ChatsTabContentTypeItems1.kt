/*
 * Turns an index into contentType of the room at that index; out-of-range indexes throw.
 */
package com.quatetix.chat.app.ui

import com.quatetix.chat.core.model.RoomSummary

class ChatsTabContentTypeItems1(
    private val contentType: (RoomSummary) -> Any?,
    private val items: List<RoomSummary>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
