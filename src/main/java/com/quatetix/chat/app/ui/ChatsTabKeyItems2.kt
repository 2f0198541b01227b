/*
 * Gives the key for the room at an index by applying key to it.
 */
package com.quatetix.chat.app.ui

import com.quatetix.chat.core.model.RoomSummary

class ChatsTabKeyItems2(
    private val key: (RoomSummary) -> Any,
    private val items: List<RoomSummary>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
