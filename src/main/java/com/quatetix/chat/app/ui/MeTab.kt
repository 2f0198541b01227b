package com.quatetix.chat.app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.ZhengxingIconKind
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.silkyPress
import com.quatetix.chat.core.designsystem.textSecondary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 「我」页：头像与资料（点头像换头像，编辑昵称、性别、年龄、简介）、积分、实名认证、
 * 钱包 / 朋友圈 / 设置入口、好友与专属经理、收藏，以及退出登录。
 * 打开时刷新好友、专属经理与收藏；顶栏「刷新」重载全部资料。
 */
@Composable
fun MeTab(
    state: MeUiState,
    snackbar: SnackbarHostState,
    onRefresh: () -> Unit,
    onUpdateInfo: (displayName: String, gender: String, age: Int?, bio: String) -> Unit,
    onRequestRealName: (realName: String, idNumber: String) -> Unit,
    onOpenSettings: () -> Unit,
    onOpenWallet: () -> Unit,
    onOpenMoments: () -> Unit,
    onUpdateAvatar: (bytes: ByteArray, mimeType: String) -> Unit,
    onOpenChat: (roomId: String, initialMessage: String?) -> Unit,
    onRefreshFriends: () -> Unit,
    onReload: () -> Unit,
    onRefreshStaff: () -> Unit,
    onLoadFavorites: () -> Unit,
    onLogout: () -> Unit,
    onLoadAvatar: suspend (String) -> ByteArray?,
) {
    var showEdit by remember { mutableStateOf(false) }
    var showRealName by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) scope.launch {
            val bytes = withContext(Dispatchers.IO) { readImageBytes(context, uri) }
            if (bytes == null) {
                snackbar.showSnackbar("无法读取所选图片")
            } else {
                onUpdateAvatar(bytes, context.contentResolver.getType(uri) ?: "image/jpeg")
            }
        }
    }

    // The tab's own lists load when it opens; the profile itself comes with the view model's refresh.
    LaunchedEffect(Unit) {
        onRefreshFriends()
        onRefreshStaff()
        onLoadFavorites()
    }

    val me = state.me
    val profile = me?.profile
    val displayName = profile?.displayName ?: me?.userId?.removePrefix("@")?.substringBefore(':') ?: "未登录"

    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        WeChatTopBar(
            title = "我",
            actions = { TextButton(onClick = onRefresh) { AuroraText("刷新", fontSize = 13.sp) } },
        )
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
            if (me == null) {
                item(key = "loading") {
                    Column(Modifier.fillMaxWidth().padding(top = 96.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        AuroraText(if (state.loading) "正在加载资料…" else "资料加载失败", color = textSecondary, fontSize = 15.sp)
                        if (!state.loading) TextButton(onClick = onReload) { AuroraText("重新加载", color = chinaRed) }
                        // Without a profile (e.g. an account the backend doesn't know) logout stays reachable.
                        TextButton(onClick = onLogout) { AuroraText("退出登录", color = chinaRed) }
                    }
                }
                return@LazyColumn
            }
            item(key = "profile") {
                Row(
                    Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 18.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier.silkyPress(onClick = {
                            pickAvatar.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        }),
                    ) {
                        AvatarImage(name = displayName, avatarUrl = profile?.avatarUrl, size = 64, corner = 8, onLoadAvatar = onLoadAvatar)
                    }
                    Spacer(Modifier.width(14.dp))
                    Column(Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            AuroraText(displayName, color = MaterialTheme.colorScheme.onSurface, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            if (me.role != "user") {
                                Spacer(Modifier.width(6.dp))
                                Box(Modifier.clip(RoundedCornerShape(4.dp)).background(chinaRed).padding(horizontal = 5.dp, vertical = 1.dp)) {
                                    AuroraText("主任", color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                                }
                            }
                        }
                        Spacer(Modifier.height(4.dp))
                        AuroraText("账号：${me.userId}", color = textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        val details = listOfNotNull(profile?.gender, profile?.age?.let { "${it}岁" }).joinToString(" · ")
                        if (details.isNotEmpty()) AuroraText(details, color = textSecondary, fontSize = 12.sp)
                        AuroraText(profile?.bio ?: "还没有个人简介", color = textSecondary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                    TextButton(onClick = { showEdit = true }, enabled = !state.saving) { AuroraText("编辑资料", color = chinaRed, fontSize = 13.sp) }
                }
                Spacer(Modifier.height(12.dp))
            }
            item(key = "entries") {
                DiscoverGroup {
                    DiscoverRow(ZhengxingIconKind.Wallet, "钱包与提现", "积分余额 ${state.points?.balance ?: me.points.balance} · 收款方式与提现", onClick = onOpenWallet, gold = true)
                    DiscoverDivider()
                    DiscoverRow(ZhengxingIconKind.Moments, "朋友圈", "查看和发布同心圈动态", onClick = onOpenMoments)
                    DiscoverDivider()
                    DiscoverRow(ZhengxingIconKind.About, "实名认证", "提交姓名与证件号码，等待审核", onClick = { showRealName = true })
                    DiscoverDivider()
                    DiscoverRow(ZhengxingIconKind.Security, "设置", "签到、位置授权与账号", onClick = onOpenSettings)
                }
                Spacer(Modifier.height(12.dp))
            }
            item(key = "people") {
                DiscoverGroup {
                    val friends = state.friends
                    DiscoverRow(
                        ZhengxingIconKind.People, "好友",
                        "${friends?.friends?.size ?: 0} 位好友 · ${friends?.incoming?.size ?: 0} 条新申请",
                        onClick = onRefreshFriends,
                    )
                    val staff = state.staff
                    if (staff != null) {
                        DiscoverDivider()
                        DiscoverRow(ZhengxingIconKind.People, "我的专属经理", staff.managerName ?: "专属客户服务", onClick = { onOpenChat(staff.roomId, null) })
                    }
                    if (state.managers.isNotEmpty()) {
                        DiscoverDivider()
                        DiscoverRow(ZhengxingIconKind.People, "我的客户", "${state.managers.size} 位客户", onClick = onOpenSettings)
                    }
                }
                Spacer(Modifier.height(12.dp))
            }
            item(key = "favorites_header") { WeChatSectionHeader("我的收藏") }
            if (state.favorites.isEmpty()) {
                item(key = "favorites_empty") {
                    AuroraText("暂无收藏", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = textSecondary, fontSize = 13.sp)
                }
            }
            items(state.favorites, key = { "fav_" + it.articleId }) { article ->
                Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 10.dp)) {
                    AuroraText(article.title, color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    AuroraText(listOfNotNull(article.category, article.sourceName).joinToString(" · "), color = textSecondary, fontSize = 11.sp)
                }
                HorizontalDivider(Modifier.padding(start = 16.dp), thickness = 0.5.dp, color = MaterialTheme.colorScheme.outline)
            }
            item(key = "logout") {
                Spacer(Modifier.height(20.dp))
                Box(
                    Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).silkyPress(onClick = onLogout).padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    AuroraText("退出登录", color = chinaRed, fontSize = 16.sp)
                }
            }
        }
    }

    if (showEdit && profile != null) {
        var name by remember { mutableStateOf(profile.displayName.orEmpty()) }
        var gender by remember { mutableStateOf(profile.gender.orEmpty()) }
        var age by remember { mutableStateOf(profile.age?.toString().orEmpty()) }
        var bio by remember { mutableStateOf(profile.bio.orEmpty()) }
        AlertDialog(
            onDismissRequest = { showEdit = false },
            confirmButton = {
                TextButton(onClick = {
                    showEdit = false
                    onUpdateInfo(name, gender, age.toIntOrNull(), bio)
                }) { AuroraText("保存", color = chinaRed) }
            },
            dismissButton = { TextButton(onClick = { showEdit = false }) { AuroraText("取消") } },
            title = { AuroraText("编辑资料", fontSize = 16.sp, fontWeight = FontWeight.Bold) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = name, onValueChange = { name = it.take(32) }, label = { AuroraText("昵称", fontSize = 12.sp) }, singleLine = true)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AuroraText("性别", fontSize = 13.sp, color = textSecondary)
                        listOf("男", "女", "保密").forEach { g ->
                            TextButton(onClick = { gender = g }) {
                                AuroraText(g, color = if (gender == g) chinaRed else textSecondary, fontWeight = if (gender == g) FontWeight.Bold else null)
                            }
                        }
                    }
                    OutlinedTextField(value = age, onValueChange = { age = it.filter(Char::isDigit).take(3) }, label = { AuroraText("年龄", fontSize = 12.sp) }, singleLine = true)
                    OutlinedTextField(value = bio, onValueChange = { bio = it.take(120) }, label = { AuroraText("个人简介", fontSize = 12.sp) })
                }
            },
        )
    }

    if (showRealName) {
        var realName by remember { mutableStateOf("") }
        var idNumber by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showRealName = false },
            confirmButton = {
                TextButton(onClick = {
                    showRealName = false
                    onRequestRealName(realName, idNumber)
                }) { AuroraText("提交", color = chinaRed) }
            },
            dismissButton = { TextButton(onClick = { showRealName = false }) { AuroraText("取消") } },
            title = { AuroraText("实名认证", fontSize = 16.sp, fontWeight = FontWeight.Bold) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = realName, onValueChange = { realName = it }, label = { AuroraText("真实姓名", fontSize = 12.sp) }, singleLine = true)
                    OutlinedTextField(value = idNumber, onValueChange = { idNumber = it }, label = { AuroraText("证件号码", fontSize = 12.sp) }, singleLine = true)
                }
            },
        )
    }
}
