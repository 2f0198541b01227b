/*
 * Builds the contacts screen as one Compose function that turns room, profile and friend state
 * into a single scrolling list and routes taps back through callbacks supplied by the caller. The
 * search query and the add dialog's visibility are local remembered state, and each recomposition
 * filters rooms, seat members and the manager card again from them. People without a known room
 * are opened through onStartDirect, whose callback receives a room id that is then handed to
 * onOpenRoom; existing rooms go to onOpenRoom directly. The private helpers draw the rows:
 * ContactRow for most entries, FriendRequestRow for incoming requests, and RowDivider between
 * rows.
 */
package com.quatetix.chat.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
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
import com.quatetix.chat.core.designsystem.ZhengxingIconKind
import com.quatetix.chat.core.designsystem.ZhengxingVectorIcon
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.silkyPress
import com.quatetix.chat.core.designsystem.textSecondary
import com.quatetix.chat.core.matrix.ApiFriendRequest
import com.quatetix.chat.core.matrix.ApiFriendsBundle

/**
 * 微信「通讯录」页：
 *   - 顶栏扫码入口与「＋」入口（点击弹出对话框，输入用户名发起私聊 / 加好友）
 *   - 好友申请分区（收到的申请、等待对方确认的申请）
 *   - 通讯录好友
 *   - 我的服务：主任固定
 *   - 同席位用户：来自 meState.lineMembers
 *   - 群聊 / 联系人
 *
 * 搜索语义：
 *   - 空 query：显示全部分区
 *   - 有 query：隐藏好友相关分区，其余卡片（主任 / lineMember / room）按大小写不敏感的 contains 过滤
 */
@Composable
fun ContactsTab(
    state: RoomsUiState,
    meState: MeUiState,
    friends: ApiFriendsBundle?,
    onSendFriendRequest: (String) -> Unit,
    onAcceptFriendRequest: (String) -> Unit,
    onRejectFriendRequest: (String) -> Unit,
    snackbar: SnackbarHostState,
    onOpenRoom: (String) -> Unit,
    onStartDirect: (handle: String, callback: (String) -> Unit) -> Unit,
    onScan: () -> Unit,
    onDismissError: () -> Unit,
    onLoadAvatar: suspend (String) -> ByteArray?,
) {
    // Controls whether the add dialog at the bottom of this function is composed; the "new friend"
    // row and the top bar's add button both set it to true.
    var showAdd by remember { mutableStateOf(false) }
    // The query survives recomposition but not removal of this composable. Every filter below
    // reads it, so a single keystroke reshapes all sections at once.
    var query by remember { mutableStateOf("") }

    val me = meState.me
    val assignment = me?.assignment
    val managerRoomId = state.managerRoomId
    val managerName = state.managerName ?: "主任"
    val managerAvatar = state.managerAvatarUrl
    val globalError = state.error

    // 全局 error → Snackbar 一次性提示
    LaunchedEffect(globalError) {
        if (globalError != null) {
            snackbar.showSnackbar(globalError)
            onDismissError()
        }
    }

    // The manager's room is removed here so that it appears only as the dedicated service card and
    // never again as an ordinary group or direct row.
    val nonManagerRooms = state.rooms.filter { it.roomId != managerRoomId }
    // isDirect splits the remaining rooms into two disjoint lists, which is why both sections can
    // key their items by roomId. An unnamed room is matched against its raw id, so a query can hit
    // either the id or the last message preview.
    val directRooms = nonManagerRooms.filter { it.isDirect && matchesQuery(query, it.name ?: it.roomId, it.lastMessagePreview) }
    val groupRooms = nonManagerRooms.filter { !it.isDirect && matchesQuery(query, it.name ?: it.roomId, it.lastMessagePreview) }

    // A member matches on the shown name, which is displayName or else username, and also on the
    // username itself. For example, displayName "Li" with username "alice" still matches the query
    // "ali".
    val lineMembers = meState.lineMembers.filter { m ->
        query.isBlank() ||
            (m.displayName ?: m.username).contains(query, ignoreCase = true) ||
            m.username.contains(query, ignoreCase = true)
    }
    // The card needs a room or an assignment to open, so it is hidden when both are null. The
    // filter uses the same name the card displays: assignment.managerName first, then the fallback.
    val managerVisible = (assignment != null || managerRoomId != null) &&
        (query.isBlank() || (assignment?.managerName ?: managerName).contains(query, ignoreCase = true))
    // A null bundle yields three empty lists, so every friend section simply stays hidden until
    // data arrives.
    val incomingFriendRequests = friends?.incoming.orEmpty()
    val outgoingFriendRequests = friends?.outgoing.orEmpty()
    val friendMutuals = friends?.friends.orEmpty()

    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WeChatTopBar(
            title = "通讯录",
            actions = {
                Box(
                    modifier = Modifier.size(38.dp).silkyPress(onClick = onScan),
                    contentAlignment = Alignment.Center,
                ) {
                    ZhengxingVectorIcon(ZhengxingIconKind.Scan, Modifier.size(22.dp), chinaRed)
                }
                TextButton(onClick = { showAdd = true }) { AddCircleIcon(size = 22.dp, tint = AuroraTeal) }
            },
        )

        WeChatSearchBar(
            query = query,
            onQueryChange = { query = it },
            placeholder = "搜索联系人",
        )

        // Sections are emitted in a fixed order, and each one adds its header only when it has
        // rows. The friend-related sections also require a blank query.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // 新的朋友入口：打开添加对话框
            if (query.isBlank()) {
                item(key = "new_friend") {
                    ContactRow(
                        title = "新的朋友",
                        subtitle = "通过用户名发起私聊",
                        trailingBadge = "新",
                        onClick = { showAdd = true },
                    )
                    RowDivider()
                }
            }

            // Incoming request rows are keyed by requestId alone, with no prefix, unlike the
            // user-keyed sections further down.
            if (query.isBlank() && incomingFriendRequests.isNotEmpty()) {
                item(key = "friend_requests_header") { WeChatSectionHeader("好友申请") }
                // Keys share one namespace across the whole LazyColumn, and Compose throws on a
                // duplicate; a friend can also be a member of the seat, so user keys carry their
                // section's prefix.
                items(incomingFriendRequests, key = { it.requestId }) { req ->
                    FriendRequestRow(
                        request = req,
                        onAccept = onAcceptFriendRequest,
                        onReject = onRejectFriendRequest,
                    )
                    RowDivider()
                }
            }

            if (query.isBlank() && outgoingFriendRequests.isNotEmpty()) {
                item(key = "outgoing_requests_header") { WeChatSectionHeader("等待对方确认") }
                items(outgoingFriendRequests, key = { it.requestId }) { req ->
                    ContactRow(
                        title = req.toName ?: req.toUserId.removePrefix("@").substringBefore(":"),
                        subtitle = "等待对方确认",
                        trailingBadge = "友",
                        onClick = { },
                    )
                    RowDivider()
                }
            }

            if (query.isBlank() && friendMutuals.isNotEmpty()) {
                item(key = "friends_header") { WeChatSectionHeader("通讯录好友") }
                // The friend's full id is shown as the subtitle, and tapping the row starts or
                // resumes a direct chat by user id.
                items(friendMutuals, key = { "friend:" + it.userId }) { f ->
                    ContactRow(
                        title = f.displayName ?: f.userId.removePrefix("@").substringBefore(":"),
                        subtitle = f.userId,
                        onClick = { onStartDirect(f.userId) { rid -> onOpenRoom(rid) } },
                    )
                    RowDivider()
                }
            }

            if (managerVisible) {
                item(key = "service_header") { WeChatSectionHeader("我的服务") }
                // Each field prefers the assignment value and falls back to the room state. A
                // missing avatar URL makes ContactRow draw the "官" tile instead of an image.
                item(key = "official_manager") {
                    val disp = assignment?.managerName ?: managerName
                    val line = assignment?.lineName ?: "专属客户服务"
                    val avatarUrl = assignment?.managerAvatarUrl ?: managerAvatar
                    ContactRow(
                        title = disp,
                        subtitle = line,
                        trailingBadge = "官",
                        avatarUrl = avatarUrl,
                        onLoadAvatar = onLoadAvatar,
                        onClick = {
                            when {
                                // An existing manager room takes precedence. Only when it is null
                                // is a new direct chat started with the assigned manager's user
                                // id. If both are null the tap does nothing, but managerVisible
                                // already hides the card in that case.
                                managerRoomId != null -> onOpenRoom(managerRoomId)
                                assignment != null -> onStartDirect(assignment.managerUserId) { rid -> onOpenRoom(rid) }
                            }
                        },
                    )
                    RowDivider()
                }
            }

            if (lineMembers.isNotEmpty()) {
                item(key = "line_members_header") {
                    // A blank or null line name gives the plain header, without the " · name"
                    // suffix.
                    val ln = meState.lineName?.takeIf { it.isNotBlank() }
                    WeChatSectionHeader(if (ln != null) "同席位用户 · $ln" else "同席位用户")
                }
                items(lineMembers, key = { "line:" + it.userId }) { m ->
                    val disp = m.displayName ?: m.username
                    val bio = m.bio?.takeIf { it.isNotBlank() }
                    // A blank bio is dropped before joining, so "amy" with bio "hi" gives "用户名：amy
                    // · hi", and "amy" with no bio gives just "用户名：amy".
                    val subtitle = listOfNotNull("用户名：${m.username}", bio).joinToString(" · ")
                    ContactRow(
                        title = disp,
                        subtitle = subtitle,
                        onClick = { onStartDirect(m.userId) { rid -> onOpenRoom(rid) } },
                    )
                    RowDivider()
                }
            }

            if (groupRooms.isNotEmpty()) {
                item(key = "group_header") { WeChatSectionHeader("群聊") }
                items(groupRooms, key = { it.roomId }) { r ->
                    ContactRow(
                        title = r.name ?: r.roomId,
                        subtitle = r.lastMessagePreview,
                        trailingBadge = "群",
                        onClick = { onOpenRoom(r.roomId) },
                    )
                    RowDivider()
                }
            }

            // With a blank query this header is always shown, even when there are no direct rooms.
            // While searching, it appears only if some direct room matched.
            if (query.isBlank() || directRooms.isNotEmpty()) {
                item(key = "contacts_header") { WeChatSectionHeader("联系人") }
            }
            if (directRooms.isNotEmpty()) {
                items(directRooms, key = { it.roomId }) { r ->
                    ContactRow(
                        title = r.name ?: r.roomId,
                        subtitle = r.lastMessagePreview,
                        onClick = { onOpenRoom(r.roomId) },
                    )
                    RowDivider()
                }
            }

            // Only group rooms, direct rooms and the manager card are checked here. The
            // placeholder can therefore appear alongside seat-member or friend rows.
            if (groupRooms.isEmpty() && directRooms.isEmpty() && !managerVisible) {
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 92.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AuroraText(text = "⌕", color = textSecondary, fontSize = 40.sp)
                        Spacer(Modifier.height(10.dp))
                        AuroraText(
                            text = if (query.isBlank()) "通讯录暂无联系人" else "未找到相关联系人",
                            color = textSecondary,
                            fontSize = 15.sp,
                        )
                        Spacer(Modifier.height(6.dp))
                        AuroraText(text = "点击右上角「＋ 添加」输入用户名", color = textSecondary, fontSize = 13.sp)
                    }
                }
            }

            // A fixed bottom spacer keeps the last row clear of the list's bottom edge.
            item { Spacer(Modifier.height(20.dp)) }
        }
    }

    if (showAdd) {
        // handle is remembered inside the if, so it leaves composition when the dialog closes and
        // starts empty the next time the dialog opens.
        var handle by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showAdd = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val target = handle.trim()
                        showAdd = false
                        onStartDirect(target) { rid -> onOpenRoom(rid) }
                    },
                    enabled = handle.trim().length >= 3,
                ) { AuroraText("开始聊天", color = AuroraTeal, fontSize = 14.sp) }
            },
            dismissButton = { TextButton(onClick = { showAdd = false }) { AuroraText("取消", fontSize = 14.sp) } },
            title = { AuroraText("发起私聊", color = AuroraTextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Both buttons compare the trimmed length against 3. For example, " ab " trims
                    // to "ab" (length 2), which keeps both buttons disabled.
                    OutlinedTextField(
                        value = handle,
                        onValueChange = { handle = it },
                        label = { AuroraText("用户名", fontSize = 12.sp) },
                        placeholder = { AuroraText("Aurora 用户名（3 个字符以上）", color = textSecondary, fontSize = 14.sp) },
                        singleLine = true,
                    )
                    // The friend-request button checks the length again inside onClick, then
                    // closes the dialog before handing the trimmed name to onSendFriendRequest.
                    TextButton(
                        onClick = {
                            val target = handle.trim()
                            if (target.length >= 3) {
                                showAdd = false
                                onSendFriendRequest(target)
                            }
                        },
                        enabled = handle.trim().length >= 3,
                    ) { AuroraText("加好友", color = AuroraTeal, fontSize = 14.sp) }
                }
            },
        )
    }
}

/**
 * A blank query matches everything, and null fields count as empty strings. Matching is a
 * case-insensitive substring test, so "ab" matches the preview "Abc".
 */
private fun matchesQuery(query: String, name: String?, preview: String?): Boolean {
    if (query.isBlank()) return true
    return name.orEmpty().contains(query, ignoreCase = true) || preview.orEmpty().contains(query, ignoreCase = true)
}

@Composable
private fun RowDivider() {
    // The start inset keeps the divider from running under the avatar column that each row draws
    // at its left.
    HorizontalDivider(
        modifier = Modifier.padding(start = 68.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outline,
    )
}

/**
 * Draws an incoming request with a fixed "友" tile, the sender's name or shortened user id, and
 * accept and reject buttons. Both buttons pass only requestId back to the caller.
 */
@Composable
private fun FriendRequestRow(
    request: ApiFriendRequest,
    onAccept: (String) -> Unit,
    onReject: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(chinaRed),
            contentAlignment = Alignment.Center,
        ) {
            AuroraText(text = "友", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.width(11.dp))
        Column(modifier = Modifier.weight(1f)) {
            AuroraText(
                text = request.fromName ?: request.fromUserId.removePrefix("@").substringBefore(":"),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(2.dp))
            AuroraText(text = "请求添加你为好友", color = textSecondary, fontSize = 12.sp)
        }
        TextButton(onClick = { onAccept(request.requestId) }) { AuroraText("接受", color = AuroraTeal, fontSize = 13.sp) }
        TextButton(onClick = { onReject(request.requestId) }) { AuroraText("拒绝", fontSize = 13.sp) }
    }
}

@Composable
private fun ContactRow(
    title: String,
    subtitle: String?,
    trailingBadge: String? = null,
    avatarUrl: String? = null,
    onLoadAvatar: (suspend (String) -> ByteArray?)? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .silkyPress(0.985f, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar follows a fixed priority: an image needs both a non-blank URL and a loader;
        // otherwise the badge text is drawn in a red tile; otherwise a letter avatar is built from
        // the title.
        if (!avatarUrl.isNullOrBlank() && onLoadAvatar != null) {
            AvatarImage(name = title, avatarUrl = avatarUrl, size = 42, corner = 6, onLoadAvatar = onLoadAvatar)
        } else if (trailingBadge != null) {
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(chinaRed),
                contentAlignment = Alignment.Center,
            ) {
                AuroraText(text = trailingBadge, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
        } else {
            LetterAvatar(name = title, size = 42, corner = 6)
        }
        Spacer(Modifier.width(11.dp))
        Column(modifier = Modifier.weight(1f)) {
            AuroraText(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A null or blank subtitle drops both the spacer and the second line, so rows without
            // a preview, such as empty group rooms, collapse to a single line.
            if (!subtitle.isNullOrBlank()) {
                Spacer(Modifier.height(2.dp))
                AuroraText(text = subtitle, color = textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // Every ContactRow ends with the chevron, including the outgoing-request rows whose click
        // does nothing.
        Chevron()
    }
}
