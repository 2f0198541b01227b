/*
 * Renders the chat list tab: a top bar with an add menu, a search field, a lazy list of rooms
 * split into direct chats and groups, and two dialogs for starting a direct chat or creating a
 * group. ChatsTab keeps all UI-local state (menu and dialog flags, search text), runs state.rooms
 * through a search filter, then splits the result by isDirect and draws each row through
 * ChatsTabRoomItem. Every action leaves through the callback parameters: the dialogs pass trimmed
 * input upward, and an error in state is shown as a snackbar and then acknowledged through
 * onDismissError. ChatRow draws one room's avatar, unread badge, name, time and preview.
 */
package com.quatetix.chat.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.badgeRed
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.silkyPress
import com.quatetix.chat.core.designsystem.textSecondary
import com.quatetix.chat.core.model.RoomSummary

/**
 * Reads state.rooms, state.loading and state.error but never changes state itself; every change
 * goes out through the on* callbacks. canCreateGroup only decides whether the group entry appears
 * in the add menu.
 */
@Composable
fun ChatsTab(
    state: RoomsUiState,
    canCreateGroup: Boolean,
    snackbar: SnackbarHostState,
    onOpenRoom: (String) -> Unit,
    onRefresh: () -> Unit,
    onStartDirect: (String, (String) -> Unit) -> Unit,
    onCreateGroup: (String, List<String>) -> Unit,
    onScan: () -> Unit,
    onDismissError: () -> Unit,
    onLoadAvatar: suspend (String) -> ByteArray?,
) {
    // These flags are remembered, not saved, so they reset if ChatsTab leaves the composition;
    // each menu item closes the menu and sets at most one dialog flag.
    var showMenu by remember { mutableStateOf(false) }
    var showDirectDialog by remember { mutableStateOf(false) }
    var showGroupDialog by remember { mutableStateOf(false) }
    var searchQuery by remember { mutableStateOf("") }

    // Keyed on the error value: showSnackbar suspends until the snackbar is dismissed or times
    // out, and only then is onDismissError called. If the error changes while a snackbar is
    // showing, this effect is cancelled and restarted, so onDismissError runs only for the latest
    // error. A null error does nothing.
    LaunchedEffect(state.error) {
        state.error?.let {
            snackbar.showSnackbar(it)
            onDismissError()
        }
    }

    val rooms = state.rooms
    val query = searchQuery
    // Recomputed only when the rooms list or the query changes. A blank query, including one of
    // spaces only, returns the list unchanged. Otherwise a room matches if its name (or its roomId
    // when name is null) or its preview contains the query, ignoring case; "lab" matches a room
    // named "Lab Team". Order is kept.
    val filteredRooms = remember(rooms, query) {
        if (query.isBlank()) rooms else rooms.filter { room ->
            (room.name ?: room.roomId).contains(query, ignoreCase = true) ||
                (room.lastMessagePreview ?: "").contains(query, ignoreCase = true)
        }
    }
    // Both partitions keep the filtered order and together hold every filtered room exactly once,
    // so no roomId key repeats between the two sections; LazyColumn still needs roomIds to be
    // unique within the list.
    val directRooms = filteredRooms.filter { it.isDirect }
    val groupRooms = filteredRooms.filterNot { it.isDirect }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        WeChatTopBar(
            title = "消息",
            actions = {
                Box {
                    // The "+" button only opens the menu; the DropdownMenu is anchored to this
                    // Box.
                    TextButton(onClick = { showMenu = true }) {
                        AuroraText("+", fontSize = 20.sp, fontWeight = FontWeight.Medium)
                    }
                    DropdownMenu(
                        expanded = showMenu,
                        onDismissRequest = { showMenu = false },
                        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                    ) {
                        // Each item closes the menu before acting, so the menu is already gone
                        // when a dialog opens or a callback runs.
                        DropdownMenuItem(
                            text = { AuroraText("发起私聊", fontSize = 14.sp) },
                            onClick = { showMenu = false; showDirectDialog = true },
                        )
                        if (canCreateGroup) {
                            DropdownMenuItem(
                                text = { AuroraText("创建群聊", fontSize = 14.sp) },
                                onClick = { showMenu = false; showGroupDialog = true },
                            )
                        }
                        DropdownMenuItem(
                            text = { AuroraText("扫一扫", fontSize = 14.sp) },
                            onClick = { showMenu = false; onScan() },
                        )
                        DropdownMenuItem(
                            text = { AuroraText("刷新列表", fontSize = 14.sp) },
                            onClick = { showMenu = false; onRefresh() },
                        )
                    }
                }
            },
        )

        WeChatSearchBar(
            query = searchQuery,
            onQueryChange = { searchQuery = it },
            placeholder = "搜索会话",
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 18.dp),
        ) {
            // The empty item shows whenever the filtered list is empty, which covers both no rooms
            // at all and a search with no match.
            if (filteredRooms.isEmpty()) {
                item(key = "empty_rooms") {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 104.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AuroraText("⌕", color = textSecondary, fontSize = 42.sp)
                        Spacer(Modifier.height(10.dp))
                        // An active search takes priority over loading, so searching during a sync
                        // shows the no-match text; otherwise loading shows the sync text, and if
                        // neither applies the no-records text appears.
                        AuroraText(
                            text = if (searchQuery.isNotBlank()) {
                                "未找到相关会话"
                            } else if (state.loading) {
                                "正在同步加密会话…"
                            } else {
                                "暂无会话记录"
                            },
                            color = textSecondary,
                            fontSize = 15.sp,
                        )
                        Spacer(Modifier.height(6.dp))
                        // Depends only on loading, not on the search, so during a sync the loading
                        // hint appears even under the no-match line.
                        AuroraText(
                            text = if (state.loading) {
                                "请稍候，正在恢复联系人与聊天记录"
                            } else {
                                "点击右上角 ＋ 发起聊天"
                            },
                            color = textSecondary,
                            fontSize = 13.sp,
                        )
                    }
                }
            } else {
        // Section headers are emitted only for non-empty sections.
        if (directRooms.isNotEmpty()) {
                    item(key = "section_direct") {
                        AuroraText(
                            text = "联系人",
                            color = textSecondary,
                            fontSize = 12.sp,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }
                }
                // Keys come from roomId, so rows keep their state when the list reorders; the
                // index passed to ChatsTabRoomItem points into directRooms, not filteredRooms.
                items(directRooms.size, key = {
                    directRooms[it].roomId
                }) {
                    ChatsTabRoomItem(directRooms, state, onLoadAvatar, onOpenRoom, it)
                }
        if (groupRooms.isNotEmpty()) {
                    item(key = "section_group") {
                        AuroraText(
                            text = "群聊",
                            color = textSecondary,
                            fontSize = 12.sp,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }
                }
                items(groupRooms.size, key = {
                    groupRooms[it].roomId
                }) {
                    ChatsTabRoomItem(groupRooms, state, onLoadAvatar, onOpenRoom, it)
                }
            }
        }
    }

    // The flag is cleared before onStartDirect runs, so the dialog closes at once; onStartDirect
    // gets the trimmed user id and a callback that, given a room id, opens that room. Because
    // DirectDialog leaves the composition when hidden, its input starts empty the next time.
    if (showDirectDialog) {
        DirectDialog(
            onDismiss = { showDirectDialog = false },
            onConfirm = {
                showDirectDialog = false
                onStartDirect(it) { roomId ->
                    onOpenRoom(roomId)
                }
            },
        )
    }
    // The group dialog closes before onCreateGroup receives the trimmed name and the parsed member
    // list; no room is opened from here.
    if (showGroupDialog) {
        GroupDialog(
            onDismiss = { showGroupDialog = false },
            onConfirm = { name, members ->
                showGroupDialog = false
                onCreateGroup(name, members)
            },
        )
    }
}

/** One row of the chat list: [ChatsTabItemContent1] draws it with its divider. */
@Composable
fun LazyItemScope.ChatsTabRoomItem(
    items: List<RoomSummary>,
    state: RoomsUiState,
    onLoadAvatar: suspend (String) -> ByteArray?,
    onOpenRoom: (String) -> Unit,
    index: Int,
) {
    // Calls the returned item lambda with this LazyItemScope as receiver and the index into items.
    ChatsTabItemContent1(items, state, onLoadAvatar, onOpenRoom).invoke(this, index)
}

/**
 * isManager changes three things together: a faint chinaRed tint on the row background, a bold
 * name, and a chinaRed badge after the name.
 */
@Composable
internal fun ChatRow(summary: RoomSummary, isManager: Boolean, onLoadAvatar: suspend (String) -> ByteArray?, onClick: () -> Unit) {
    // Modifier order matters: the background and the press modifier come before the padding, so
    // both the tint and the pressable area cover the whole padded row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isManager) chinaRed.copy(alpha = 0.055f) else MaterialTheme.colorScheme.surface)
            .silkyPress(pressedScale = 0.985f, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            AvatarImage(name = summary.name ?: summary.roomId, avatarUrl = summary.avatarUrl, size = 48, corner = 6, onLoadAvatar = onLoadAvatar)
            // The badge appears only for a positive count, and its text is capped: 150 shows
            // "99+", 7 shows "7".
            if (summary.unreadCount > 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clip(RoundedCornerShape(9.dp))
                        .background(badgeRed)
                        .padding(horizontal = 5.dp, vertical = 1.dp),
                ) {
                    AuroraText(
                        text = if (summary.unreadCount > 99) "99+" else "${summary.unreadCount}",
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null name falls back to roomId, as in the search filter and the avatar;
                // weight(1f) lets the name ellipsize so the badge and time stay visible.
                AuroraText(
                    text = summary.name ?: summary.roomId,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = if (isManager) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                if (isManager) {
                    Spacer(Modifier.width(6.dp))
                    Box(modifier = Modifier.clip(RoundedCornerShape(4.dp)).background(chinaRed).padding(horizontal = 5.dp, vertical = 1.dp)) {
                        AuroraText("主任", color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                AuroraText(
                    text = formatChatTime(summary.lastMessageTs),
                    color = textSecondary,
                    fontSize = 11.sp,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // A null preview shows a placeholder instead of an empty line.
            AuroraText(
                text = summary.lastMessagePreview ?: "暂无消息",
                color = textSecondary,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Confirm is enabled only when the trimmed id has at least three characters: " ab " trims to "ab"
 * and stays disabled, while "abc" is accepted. onConfirm receives the trimmed value, never the raw
 * text.
 */
@Composable
private fun DirectDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    var userId by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(userId.trim()) }, enabled = userId.trim().length >= 3) { AuroraText("发起") } },
        dismissButton = { TextButton(onClick = onDismiss) { AuroraText("取消") } },
        title = { AuroraText("发起私聊", fontSize = 14.sp) },
        text = {
            OutlinedTextField(
                value = userId,
                onValueChange = { userId = it },
                label = { AuroraText("对方 Matrix ID", fontSize = 12.sp) },
                placeholder = { AuroraText("@user:server.example 或 user", fontSize = 12.sp) },
                singleLine = true,
            )
        },
    )
}

/**
 * Confirm needs a non-blank name but no members, so an empty member list can be sent.
 */
@Composable
private fun GroupDialog(onDismiss: () -> Unit, onConfirm: (String, List<String>) -> Unit) {
    var name by remember { mutableStateOf("") }
    var members by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val parsed = members.split(',', '，').map { it.trim() }.filter { it.isNotBlank() }
                    onConfirm(name.trim(), parsed)
                },
                enabled = name.isNotBlank(),
            ) { AuroraText("创建") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { AuroraText("取消") } },
        title = { AuroraText("创建群聊", fontSize = 14.sp) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it.take(40) },
                    label = { AuroraText("群名称", fontSize = 12.sp) },
                    placeholder = { AuroraText("国家级工作团队", fontSize = 12.sp) },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = members,
                    onValueChange = { members = it },
                    label = { AuroraText("初始成员", fontSize = 12.sp) },
                    placeholder = { AuroraText("@member01:server.example, @member02:server.example", fontSize = 12.sp) },
                )
            }
        },
    )
}
