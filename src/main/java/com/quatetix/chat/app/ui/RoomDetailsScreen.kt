package com.quatetix.chat.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.linkBlue
import com.quatetix.chat.core.designsystem.textSecondary

/**
 * 聊天信息：成员及其成员状态，按 ID 邀请、移出成员、退出会话（退出后回到会话列表）。
 */
@Composable
fun RoomDetailsScreen(
    state: RoomDetailsUiState,
    onBack: () -> Unit,
    onRooms: () -> Unit,
    onSendInvites: (userId: String) -> Unit,
    onKick: (userId: String) -> Unit,
    onLeave: () -> Unit,
    onRefresh: () -> Unit,
    onClearError: () -> Unit,
) {
    val snackbar = remember { SnackbarHostState() }
    var inviteId by remember { mutableStateOf("") }

    LaunchedEffect(state.left) {
        if (state.left) onRooms()
    }
    LaunchedEffect(state.error) {
        state.error?.let {
            snackbar.showSnackbar(it)
            onClearError()
        }
    }

    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        WeChatTopBar(
            title = "聊天信息",
            onBack = onBack,
            actions = { TextButton(onClick = onRefresh, enabled = !state.actionLoading) { AuroraText("刷新", fontSize = 13.sp) } },
        )
        Row(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = inviteId,
                onValueChange = { inviteId = it },
                placeholder = { AuroraText("@user:server.example", fontSize = 12.sp) },
                label = { AuroraText("邀请成员", fontSize = 12.sp) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            TextButton(
                onClick = {
                    // The view model ignores a blank id; the field is cleared only when an invite goes out.
                    onSendInvites(inviteId)
                    if (inviteId.isNotBlank()) inviteId = ""
                },
                enabled = !state.actionLoading,
            ) { AuroraText("邀请", color = linkBlue, fontWeight = FontWeight.Medium) }
        }
        AuroraText(
            text = if (state.membersLoading) "正在加载成员…" else "成员（${state.members.size}）",
            color = textSecondary,
            fontSize = 12.sp,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        )
        Box(Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxSize()) {
                items(state.members, key = { it.userId }) { member ->
                    Row(
                        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LetterAvatar(name = member.displayName ?: member.userId, size = 36, corner = 6)
                        Spacer(Modifier.width(10.dp))
                        Column(Modifier.weight(1f)) {
                            AuroraText(member.displayName ?: member.userId, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            AuroraText("${member.userId} · ${membershipLabel(member.membership)}", color = textSecondary, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                        if (member.membership == "join" || member.membership == "invite") {
                            TextButton(onClick = { onKick(member.userId) }, enabled = !state.actionLoading) {
                                AuroraText("移出", color = chinaRed, fontSize = 13.sp)
                            }
                        }
                    }
                }
            }
            // Above the leave button, so a message on show never covers it.
            SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
        }
        TextButton(
            onClick = onLeave,
            enabled = !state.actionLoading,
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(vertical = 4.dp),
        ) { AuroraText("退出会话", color = chinaRed, fontSize = 16.sp, fontWeight = FontWeight.Medium) }
    }
}

private fun membershipLabel(membership: String): String = when (membership) {
    "join" -> "已加入"
    "invite" -> "已邀请"
    "leave" -> "已离开"
    "ban" -> "已封禁"
    "knock" -> "申请加入"
    else -> membership
}
