/*
 * Draws one chat list entry for the room at the given index: a ChatRow followed by a thin divider
 * in the theme's outline colour. Here onLoadAvatar takes a server name and a media id, returns
 * nothing, and goes to ChatRow unchanged.
 */
package com.quatetix.chat.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quatetix.chat.core.model.RoomSummary

class ChatsTabItemContent2(
    private val items: List<RoomSummary>,
    private val state: RoomsUiState,
    private val onLoadAvatar: (serverName: String, mediaId: String) -> Unit,
    private val onOpenRoom: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val room = items[index]

        ChatRow(
            room = room,
            isManagerChat = room.roomId == state.managerRoomId,
            onLoadAvatar = onLoadAvatar,
            onClick = { onOpenRoom(room.roomId) }
        )

        HorizontalDivider(
            modifier = Modifier.padding(start = 76.dp),
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.outline
        )
    }
}
