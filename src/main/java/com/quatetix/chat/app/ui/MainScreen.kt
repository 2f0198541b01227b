/*
 * Hosts the app's main screen: a four-tab bottom bar, a moments view that covers the tabs and
 * hides the bar, and a QR scan that opens a direct chat with the scanned user. Two saved flags
 * drive the layout. `selected` picks the tab, and `momentsOpen` overrides it with the moments
 * view. A single snackbar host is shared by every tab, by the scan result and by the effects that
 * report the Me view model's error and info messages. The file also holds shared helpers: a
 * canvas-drawn tab icon, a letter avatar, a loaded-avatar image that falls back to it, two
 * timestamp formatters and two small layout pieces.
 */
package com.quatetix.chat.app.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.badgeRed
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.imperialGold
import com.quatetix.chat.core.designsystem.weChatGreen
import com.quatetix.chat.core.designsystem.zhengxingKaiFamily
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

// 微信风格未选中灰
private val TabGray = Color(0xFF7D756D)

/**
 * Tab indices follow the label list in the bottom bar: 0 Chats, 1 Contacts, 2 Discover, and 3 Me,
 * which the `else` branch also catches. Navigation out of this screen goes only through the
 * callback parameters.
 */
@Composable
fun MainScreen(
    roomsViewModel: RoomsViewModel,
    meViewModel: MeViewModel,
    momentsViewModel: MomentsViewModel,
    newsViewModel: NewsViewModel,
    onOpenRoom: (String) -> Unit,
    onOpenSettings: () -> Unit,
    onOpenWallet: () -> Unit,
    onLogout: () -> Unit,
    onOpenChat: (roomId: String, initialMessage: String?) -> Unit,
) {
    // rememberSaveable：保留当前 Tab 与详情页开关状态。
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // While true, MomentsTab replaces whatever tab is selected and the bottom bar is not drawn.
    // The tab click, the back handler and MomentsTab's onBack each set it back to false.
    var momentsOpen by rememberSaveable { mutableStateOf(false) }
    // All tabs and effects post to this one host, so their messages share a single queue and
    // position.
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // 所有房间未读计数总和
    val totalUnread by remember { androidx.compose.runtime.derivedStateOf {
        // Sums the unread count over every room, e.g. rooms with 2, 0 and 5 unread give 7.
        // derivedStateOf recomputes only when the state it reads changes.
        roomsViewModel.state.rooms.sumOf { it.unreadCount }
    } }
    // Handles the scanner result. The contents are parsed into a user id, a direct room is started
    // with that user, and the room is opened through onOpenRoom once its id is known.
    val scanLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        contract = ScanContract(),
    ) { result ->
        val contents = result.contents
        // A null content, which is what the scanner returns on cancel, skips parsing and counts as
        // no id.
        val uid = if (contents != null) parseScannedUserId(contents) else null
        if (uid == null) {
            // Only non-blank content that fails parsing gets a message, so a cancelled or empty
            // scan stays silent.
            if (!result.contents.isNullOrBlank()) {
                scope.launch { snackbar.showSnackbar("不是有效的好友二维码") }
            }
        } else {
            roomsViewModel.startDirect(uid) { roomId -> onOpenRoom(roomId) }
        }
    }
    // Avatars are media on the chat server, loaded like the moments' pictures.
    val loadAvatar: suspend (String) -> ByteArray? = { momentsViewModel.loadMedia(it) }
    // What the friend, profile and real-name actions report shows here, whichever tab is open.
    LaunchedEffect(meViewModel.state.error) {
        // Keyed on the message value, so each new message restarts the effect. showSnackbar
        // suspends until the snackbar goes away, and only then is the error cleared. Clearing it
        // to null relaunches the effect, but `let` skips it.
        meViewModel.state.error?.let { snackbar.showSnackbar(it); meViewModel.dismissError() }
    }
    LaunchedEffect(meViewModel.state.info) {
        // Same pattern as the error effect, applied to info messages.
        meViewModel.state.info?.let { snackbar.showSnackbar(it); meViewModel.dismissInfo() }
    }
    // One scan launcher is shared by the Chats, Contacts and Discover tabs. It scans QR codes
    // only, stays silent, allows rotation and does not return the barcode image.
    val launchScan: () -> Unit = {
        val opts = ScanOptions().apply {
            setDesiredBarcodeFormats(ScanOptions.QR_CODE)
            setPrompt("扫描振兴中华好友二维码")
            setBeepEnabled(false)
            setOrientationLocked(false)
            setBarcodeImageEnabled(false)
        }
        scanLauncher.launch(opts)
    }
    // With contentWindowInsets set to zero, the padding passed to the content reflects only the
    // bottom bar when it is shown.
    Scaffold(
        bottomBar = {
            // 详情页覆盖时隐藏 tab bar，让详情像二级页面铺满屏
            if (momentsOpen) return@Scaffold
            Column(modifier = Modifier.fillMaxWidth()) {
                // 顶部硬分隔线：和内容滚动区隔开
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = MaterialTheme.colorScheme.outline,
                )
                // The order of this label list fixes the index that the content `when` and TabIcon
                // both rely on.
                NavigationBar(
                    containerColor = MaterialTheme.colorScheme.surface,
                    tonalElevation = 0.dp,
                ) {
                    listOf("消息", "通讯录", "发现", "我").forEachIndexed { index, label ->
                        val isSelected = selected == index
                        // The selected item springs to 108% size with a bouncy overshoot. The
                        // label includes the index so each item's animation is told apart.
                        val pop by animateFloatAsState(
                            targetValue = if (isSelected) 1.08f else 1f,
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioMediumBouncy,
                                stiffness = Spring.StiffnessMedium,
                            ),
                            label = "tabScale_$index",
                        )
                        NavigationBarItem(
                            selected = isSelected,
                            onClick = {
                                // 点击时短促震一下，让选中切换有触感反馈
                                // 详情页开着时强制切回主 tab，避免用户被困在详情页
                                if (selected != index || momentsOpen) {
                                    // The haptic tick fires only when the tab actually changes or
                                    // the moments view is closed, not on re-tapping the current
                                    // tab.
                                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                    selected = index
                                    momentsOpen = false
                                }
                            },
                            icon = {
                                Box(modifier = Modifier.graphicsLayer { scaleX = pop; scaleY = pop }) {
                                    // TabIcon draws with its own colours, so the item's icon
                                    // colour settings do not tint it.
                                    TabIcon(index, isSelected)
                                    // 消息 Tab（index=0）显示总未读 badge
                                    if (index == 0 && totalUnread > 0) {
                                        // The badge is anchored to the icon's top-end corner and
                                        // pushed 6dp right and 3dp up, so it overlaps the icon's
                                        // edge.
                                        Box(
                                            modifier = Modifier
                                                .align(Alignment.TopEnd)
                                                .offset(x = 6.dp, y = (-3).dp)
                                                .clip(RoundedCornerShape(9.dp))
                                                .background(badgeRed)
                                                .padding(horizontal = 4.dp, vertical = 0.5.dp),
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            // Counts above 99 are capped, e.g. 150 shows "99+" and
                                            // 42 shows "42".
                                            AuroraText(
                                                text = if (totalUnread > 99) "99+" else totalUnread.toString(),
                                                color = Color.White,
                                                fontSize = 9.sp,
                                                fontWeight = FontWeight.Bold,
                                            )
                                        }
                                    }
                                }
                            },
                            label = {
                                AuroraText(
                                    text = label,
                                    fontSize = 11.sp,
                                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                                )
                            },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = chinaRed,
                                selectedTextColor = chinaRed,
                                indicatorColor = Color.Transparent,
                                unselectedIconColor = TabGray,
                                unselectedTextColor = TabGray,
                            ),
                        )
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
        containerColor = MaterialTheme.colorScheme.background,
        // contentWindowInsets 显式配成 0，让 Scaffold 不为 bottomBar / topBar 单独预留 inset。
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        // 详情页打开时系统返回手势关回列表（而不是关闭 App）
        BackHandler(enabled = momentsOpen) { momentsOpen = false }
        // The padding here comes from the bottom bar's height, which is zero while moments is open
        // because the bar is not drawn.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            if (momentsOpen) {
                // MomentsTab takes precedence over the selected tab, and the selected tab is kept,
                // so closing it returns to the same tab.
                MomentsTab(
                    viewModel = momentsViewModel,
                    snackbar = snackbar,
                    onBack = { momentsOpen = false },
                )
            } else when (selected) {
            // Group creation is offered only when the loaded user's role is manager, admin or
            // super_admin. A user not yet loaded gives a null role, which is not in the set, so
            // the option stays off.
            0 -> ChatsTab(
                state = roomsViewModel.state,
                canCreateGroup = meViewModel.state.me?.role in setOf("manager", "admin", "super_admin"),
                snackbar = snackbar,
                onOpenRoom = onOpenRoom,
                onRefresh = roomsViewModel::refresh,
                onStartDirect = { uid, onOpened -> roomsViewModel.startDirect(uid, onOpened) },
                onCreateGroup = roomsViewModel::createGroup,
                onScan = launchScan,
                onDismissError = roomsViewModel::dismissError,
                onLoadAvatar = loadAvatar,
            )
            // Contacts reads room state from the rooms model and friend state from the Me model.
            // Starting a direct chat goes through the same startDirect used by the scanner.
            1 -> ContactsTab(
                state = roomsViewModel.state,
                meState = meViewModel.state,
                friends = meViewModel.state.friends,
                onSendFriendRequest = meViewModel::sendFriendRequest,
                onAcceptFriendRequest = meViewModel::acceptFriendRequest,
                onRejectFriendRequest = meViewModel::rejectFriendRequest,
                snackbar = snackbar,
                onOpenRoom = onOpenRoom,
                onStartDirect = { uid, onOpened -> roomsViewModel.startDirect(uid, onOpened) },
                onScan = launchScan,
                onDismissError = roomsViewModel::dismissError,
                onLoadAvatar = loadAvatar,
            )
            // hasMoments reflects only the moments already loaded into the view model's state, so
            // it is false before they load.
            2 -> DiscoverTab(
                hasMoments = momentsViewModel.state.moments.isNotEmpty(),
                isManager = meViewModel.state.me?.role in setOf("manager", "admin", "super_admin"),
                onOpenMoments = { momentsOpen = true },
                onScan = launchScan,
                onOpenWallet = onOpenWallet,
                onOpenSettings = onOpenSettings,
                newsViewModel = newsViewModel,
                snackbar = snackbar,
            )
            else -> MeTab(
                state = meViewModel.state,
                snackbar = snackbar,
                onRefresh = meViewModel::refresh,
                onUpdateInfo = meViewModel::updateProfile,
                onRequestRealName = meViewModel::requestRealName,
                onOpenSettings = onOpenSettings,
                onOpenWallet = onOpenWallet,
                onOpenMoments = { selected = 2; momentsOpen = true },
                onUpdateAvatar = meViewModel::updateAvatar,
                onOpenChat = onOpenChat,
                onRefreshFriends = meViewModel::refreshFriends,
                onReload = meViewModel::refresh,
                onRefreshStaff = meViewModel::refreshStaff,
                onLoadFavorites = meViewModel::loadFavorites,
                onLogout = onLogout,
                onLoadAvatar = loadAvatar,
            )
            }
        }
    }
}

// 解析扫出的内容（返回 null = 非合法好友二维码）：
//  - removePrefix 走的是字面字符串前缀，不会误伤其他含这段的文本
private fun parseScannedUserId(raw: String): String? {
    // Accepts a bare user id or one of two link forms. Only the first matching prefix is removed,
    // and the rest is percent-decoded. For example, " matrix:u/%40bob%3Ahost " becomes
    // "@bob:host".
    var uid = raw.trim()
    if (uid.startsWith("aurora://user/")) uid = Uri.decode(uid.removePrefix("aurora://user/"))
    else if (uid.startsWith("matrix:u/")) uid = Uri.decode(uid.removePrefix("matrix:u/"))
    // Trimming again after decoding strips any whitespace the percent escapes produced at the
    // ends.
    uid = uid.trim()
    // A valid id starts with "@", contains ':' and has no space, so "@bob:host" passes and "bob"
    // or "@bob" return null.
    val valid = uid.startsWith("@") && uid.contains(':') && !uid.contains(' ')
    return if (valid) uid else null
}

// ── Tab 图标：微信风矢量剪影（按 item 序号生成） ──────
@Composable
private fun TabIcon(index: Int, selected: Boolean) {
    // All shapes are placed at fractions of width `s` and height `h`, so they scale with the 25dp
    // canvas. The stroke is 8% of the width, which is 2dp at this size.
    val color = if (selected) weChatGreen else TabGray
    Canvas(modifier = Modifier.size(25.dp)) {
        val s = size.width
        val h = size.height
        val stroke = s * 0.08f
        when (index) {
            0 -> { // 消息：圆角 + 小尾巴（选中实心 / 未选中描边）
                val rr = s * 0.26f
                val body = Path().apply {
                    // The bubble body spans 10% to 74% of the height. Its corner radius of 26% of
                    // the width also serves as the tail's start x, so the tail grows out of the
                    // corner's end.
                    addRoundRect(RoundRect(0f, h * 0.10f, s, h * 0.74f, CornerRadius(rr)))
                }
                // The selected state fills the bubble. The unselected state only outlines it,
                // while the tail below is always filled.
                if (selected) drawPath(body, color) else drawPath(body, color, style = Stroke(width = stroke))
                val tail = Path().apply {
                    moveTo(rr, h * 0.70f); lineTo(s * 0.22f, h * 0.94f); lineTo(s * 0.48f, h * 0.72f); close()
                }
                drawPath(tail, color)
                // The three dots sit at 32%, 50% and 68% of the width and 42% of the height. They
                // are gold when selected, which makes them stand out against the filled body, and
                // match the outline colour otherwise.
                val dot = if (selected) imperialGold else color
                val dr = s * 0.05f
                val dy = h * 0.42f
                drawCircle(dot, dr, Offset(s * 0.32f, dy))
                drawCircle(dot, dr, Offset(s * 0.50f, dy))
                drawCircle(dot, dr, Offset(s * 0.68f, dy))
            }
            1 -> { // 通讯录：两个半身剪影
                // The front figure is drawn at full colour on the left. The smaller figure on the
                // right uses 62% alpha so it reads as standing behind.
                drawCircle(color, s * 0.17f, Offset(s * 0.36f, h * 0.30f))
                drawRoundRect(color, Offset(s * 0.10f, h * 0.52f), Size(s * 0.52f, h * 0.36f), CornerRadius(s * 0.20f))
                drawCircle(color.copy(alpha = 0.62f), s * 0.13f, Offset(s * 0.74f, h * 0.34f))
                drawRoundRect(color.copy(alpha = 0.62f), Offset(s * 0.56f, h * 0.54f), Size(s * 0.36f, h * 0.32f), CornerRadius(s * 0.16f))
            }
            2 -> { // 发现：指南针
                // The ring has a radius of 43% of the width around the centre. The needle is a
                // four-point diamond running from upper right to lower left, and it turns gold
                // when selected.
                drawCircle(color, s * 0.43f, center = center, style = Stroke(width = stroke))
                val needle = Path().apply {
                    moveTo(s * 0.67f, h * 0.29f); lineTo(s * 0.54f, h * 0.54f); lineTo(s * 0.33f, h * 0.71f); lineTo(s * 0.46f, h * 0.46f); close()
                }
                drawPath(needle, if (selected) imperialGold else color)
            }
            else -> { // 我：半身剪影
                // The head is a circle centred at 29% of the height, above a rounded body 64% of
                // the width wide.
                drawCircle(color, s * 0.19f, Offset(s * 0.50f, h * 0.29f))
                drawRoundRect(color, Offset(s * 0.18f, h * 0.54f), Size(s * 0.64f, h * 0.38f), CornerRadius(s * 0.30f))
            }
        }
    }
}

@Composable
fun LetterAvatar(name: String?, size: Int = 48, corner: Int = 8) {
    // Trims the name and drops one leading "@", then uses the uppercased first character, e.g.
    // "@alice:host" shows "A". A null or blank name shows "正".
    val cleaned = name?.trim()?.removePrefix("@").orEmpty()
    val initial = if (cleaned.isNotBlank()) cleaned.first().uppercaseChar().toString() else "正"
    // 头像底色调色板，按名字哈希取色
    val palette = listOf(
        Color(0xFFC8102E), Color(0xFFB38728), Color(0xFF2E6B5E),
        Color(0xFF345678), Color(0xFF7A263A), Color(0xFFB85D19),
        Color(0xFF4A5D4E), Color(0xFF8C2232),
    )
    val h = cleaned.hashCode()
    // XOR with the top 16 bits folds high hash bits into the low ones before taking the index.
    // floorMod keeps a negative hash inside 0..7, so the same name always gets the same colour.
    val bg = palette[Math.floorMod(h xor (h ushr 16), palette.size)]
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(RoundedCornerShape(corner.dp))
            .background(bg)
            .border(BorderStroke(0.8.dp, imperialGold.copy(alpha = 0.45f)), RoundedCornerShape(corner.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // The letter is 42% of the avatar size, e.g. 48 gives 20.16sp.
        AuroraText(
            text = initial, color = Color(0xFFFFF9EC),
            fontSize = (size * 0.42f).sp, fontWeight = FontWeight.Bold,
            fontFamily = zhengxingKaiFamily,
        )
    }
}

/** 头像显示：mxc:// 真实头像优先；拉不到 / 没设用上面的 LetterAvatar 兜底 */
@Composable
fun AvatarImage(
    name: String?,
    avatarUrl: String?,
    size: Int = 48,
    corner: Int = 8,
    onLoadAvatar: suspend (String) -> ByteArray?,
) {
    // Keying on avatarUrl resets the bitmap when the URL changes, so a previous user's avatar is
    // never shown while the new one loads.
    var bitmap by remember(avatarUrl) { mutableStateOf<Bitmap?>(null) }
    // Keyed only on the URL, so a change in size alone does not reload. A null or blank URL leaves
    // the bitmap null, and the letter avatar shows.
    LaunchedEffect(avatarUrl) {
        val src = avatarUrl?.takeIf { it.isNotBlank() } ?: return@LaunchedEffect
        // The key includes the decode size, three times the dp size, so the same URL shown at 48
        // and 64 is cached separately as "avatar:144:…" and "avatar:192:…".
        val cacheKey = "avatar:${size * 3}:$src"
        MediaBitmapCache.get(cacheKey)?.let { bitmap = it; return@LaunchedEffect }
        // A failed load, a null result or an undecodable image each end the effect with the bitmap
        // still null, so the letter avatar stays.
        val bytes = runCatching { onLoadAvatar(src) }.getOrNull() ?: return@LaunchedEffect
        val bmp = decodeMediaBitmap(bytes, size * 3, size * 3) ?: return@LaunchedEffect
        MediaBitmapCache.put(cacheKey, bmp)
        bitmap = bmp
    }
    val b = bitmap
    if (b != null) {
        Image(
            bitmap = b.asImageBitmap(),
            contentDescription = name,
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(corner.dp))
                .border(BorderStroke(0.8.dp, imperialGold.copy(alpha = 0.45f)), RoundedCornerShape(corner.dp)),
            contentScale = ContentScale.Crop,
        )
    } else {
        LetterAvatar(name = name, size = size, corner = corner)
    }
}

/**
 * Returns "HH:mm" for the current calendar day, "昨天" for the day before, and "M月d日" without a year
 * otherwise, all in the default time zone. Zero or negative timestamps give an empty string.
 */
fun formatChatTime(ts: Long): String {
    if (ts <= 0) return ""
    val cal = Calendar.getInstance(); val t = Calendar.getInstance().apply { timeInMillis = ts }
    return if (cal.get(Calendar.YEAR) == t.get(Calendar.YEAR) &&
        cal.get(Calendar.DAY_OF_YEAR) == t.get(Calendar.DAY_OF_YEAR)) {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(ts))
    } else {
        // Calendar.add rolls across the year boundary, so on 1 January a timestamp from 31
        // December still matches "yesterday", since year and day-of-year are compared together.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        if (yesterday.get(Calendar.YEAR) == t.get(Calendar.YEAR) &&
            yesterday.get(Calendar.DAY_OF_YEAR) == t.get(Calendar.DAY_OF_YEAR)) "昨天"
        else SimpleDateFormat("M月d日", Locale.getDefault()).format(Date(ts))
    }
}

/**
 * Buckets the age of the timestamp relative to now. Integer division floors each count, e.g.
 * 150,000 ms gives "2分钟前" and 90,000,000 ms gives "1天前". A timestamp in the future gives a
 * negative difference and shows "刚刚".
 */
fun formatRelativeTime(ts: Long): String {
    if (ts <= 0) return ""
    val now = System.currentTimeMillis(); val diff = now - ts
    return when {
        diff < 60_000 -> "刚刚"
        diff < 3_600_000 -> "${diff / 60_000}分钟前"
        diff < 86_400_000 -> "${diff / 3_600_000}小时前"
        // The week bound is 604,800,000 ms, which is still within Int range. Anything older shows
        // the month and day.
        diff < 7 * 86_400_000 -> "${diff / 86_400_000}天前"
        else -> SimpleDateFormat("M月d日", Locale.getDefault()).format(Date(ts))
    }
}

/**
 * A gold "›" marker, sized at 22sp to sit at the end of a row.
 */
@Composable
fun Chevron() { AuroraText(text = "›", color = imperialGold, fontSize = 22.sp, fontWeight = FontWeight.Medium) }

/**
 * 填满可用空间、使用主题背景色的间隔块。
 */
@Composable
fun SectionGap() {
    // Takes all the space its parent allows and paints it in the theme background, so any area
    // left uncovered below other content shows the page colour.
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
}
