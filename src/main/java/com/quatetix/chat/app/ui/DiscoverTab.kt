/*
 * Builds the Discover tab in Jetpack Compose. Ordinary users get a single scan row and the
 * function returns early. Managers get one scrolling list with a hero banner, an entry group and a
 * news feed. The feed reads NewsViewModel.state and is narrowed by a category chip that is
 * remembered locally. Taps on the refresh button, cards and stars are forwarded to the view model,
 * and a non-null selected article draws NewsDetailScreen over the list. Errors from the view model
 * appear once in the caller's snackbar and are then cleared. DiscoverGroup, DiscoverRow and
 * DiscoverDivider are internal, so they are visible across the module.
 */
package com.quatetix.chat.app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quatetix.chat.R
import com.quatetix.chat.core.designsystem.ZhengxingIconKind
import com.quatetix.chat.core.designsystem.ZhengxingDragonSeal
import com.quatetix.chat.core.designsystem.ZhengxingIconTile
import com.quatetix.chat.core.designsystem.ZhengxingVectorIcon
import com.quatetix.chat.core.designsystem.badgeRed
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.chinaRedDark
import com.quatetix.chat.core.designsystem.imperialGold
import com.quatetix.chat.core.designsystem.silkyPress
import com.quatetix.chat.core.designsystem.textSecondary
import com.quatetix.chat.core.designsystem.zhengxingKaiFamily
import com.quatetix.chat.core.matrix.ApiNewsArticle

/** 发现 tab: only the scan entry for ordinary users; for managers a banner, entries and a news feed. */
@Composable
fun DiscoverTab(
    hasMoments: Boolean,
    isManager: Boolean,
    onOpenMoments: () -> Unit,
    onScan: () -> Unit,
    onOpenWallet: () -> Unit,
    onOpenSettings: () -> Unit,
    newsViewModel: NewsViewModel,
    snackbar: SnackbarHostState,
) {
    // For non-managers the early return means none of the news state below is read or remembered.
    if (!isManager) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            WeChatTopBar("发现")
            Spacer(Modifier.height(16.dp))
            DiscoverGroup {
                DiscoverRow(ZhengxingIconKind.Scan, "扫一扫添加好友", "扫描好友二维码，直接发起加密会话", onClick = onScan)
            }
            Spacer(Modifier.height(12.dp))
            AuroraText("普通用户发现页仅保留扫一扫", modifier = Modifier.padding(horizontal = 18.dp), color = textSecondary, fontSize = 12.sp)
        }
        return
    }

    // A single read of the view model's state for this composition; every branch below uses this
    // one value.
    val ui = newsViewModel.state
    // The selection is held with remember rather than rememberSaveable, so it falls back to 全部
    // whenever the tab leaves composition.
    var category by remember { mutableStateOf("全部") }
    // Recomputed only when the article list changes. The two fixed chips come first, then each
    // non-blank category once, in first-seen order. Example: categories "政策", "", "政策", "科技" yield
    // 全部, 收藏, 政策, 科技.
    val categories = remember(ui.articles) {
        listOf("全部", "收藏") + ui.articles.map { it.category }.filter { it.isNotBlank() }.distinct()
    }
    // Re-filtered only when the list or the chosen chip changes. 全部 keeps everything, 收藏 keeps
    // favorites, and any other label keeps exact category matches.
    val filtered = remember(ui.articles, category) {
        ui.articles.filter {
            when (category) {
                "全部" -> true
                "收藏" -> it.isFavorite
                else -> it.category == category
            }
        }
    }

    // Keyed on the error value, so each new message is shown once. showSnackbar suspends until the
    // snackbar is dismissed or times out, and only then does dismissError clear the error. If a
    // different error arrives while one is showing, the effect restarts with the new message and
    // the earlier dismissError call never runs.
    LaunchedEffect(ui.error) {
        ui.error?.let { snackbar.showSnackbar(it); newsViewModel.dismissError() }
    }

    // The top bar stays fixed while everything below scrolls inside a single LazyColumn.
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        WeChatTopBar("发现")
        LazyColumn(Modifier.fillMaxSize()) {
            // ── 发现首屏：横幅 + 入口 ─────────────
            item { DiscoverHero() }
            // Entry rows in a grouped card, each forwarding to the matching callback from the
            // caller.
            item {
                DiscoverGroup {
                    DiscoverRow(ZhengxingIconKind.Scan, "扫一扫", "扫描好友二维码，直接发起加密会话", onClick = onScan)
                    DiscoverDivider()
                    if (!isManager) {
                        DiscoverRow(ZhengxingIconKind.Moments, "朋友圈", "查看和发布同心圈动态", onClick = onOpenMoments, showDot = hasMoments)
                        DiscoverDivider()
                        DiscoverRow(ZhengxingIconKind.Wallet, "钱包与提现", "微信、支付宝收款码 · 1 积分 = 1 元", onClick = onOpenWallet, gold = true)
                        DiscoverDivider()
                    }
                    DiscoverRow(ZhengxingIconKind.Security, "安全与隐私", "通知、深色模式与隐私控制", onClick = onOpenSettings)
                }
            }
            // ── 振兴资讯 ────────────────────────────────
            item {
                // Section header: the title takes weight 1f, which pushes the refresh button to
                // the end of the row.
                Row(
                    Modifier.fillMaxWidth().padding(start = 18.dp, top = 20.dp, end = 10.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AuroraText("振兴资讯", Modifier.weight(1f), MaterialTheme.colorScheme.onBackground, 17.sp, fontWeight = FontWeight.SemiBold, fontFamily = zhengxingKaiFamily)
                    // The tap goes straight to the view model. The label reads 更新中… while
                    // ui.refreshing is true, but the button stays enabled.
                    TextButton(onClick = { newsViewModel.refresh() }) {
                        AuroraText(if (ui.refreshing) "更新中…" else "刷新", color = chinaRed, fontSize = 12.sp)
                    }
                }
            }
            item {
                // Category tabs
                LazyRow(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Chips are keyed by their label text, so the labels must be unique. Tapping a
                    // chip sets category, which re-runs the filtered remember and recomposes the
                    // feed below.
                    items(categories, key = { it }) { c ->
                        val sel = category == c
                        AuroraText(
                            c,
                            modifier = Modifier
                                .clip(RoundedCornerShape(14.dp))
                                .background(if (sel) chinaRed else MaterialTheme.colorScheme.surface)
                                .clickable { category = c }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = if (sel) Color.White else MaterialTheme.colorScheme.onSurface,
                            fontSize = 13.sp,
                        )
                    }
                }
            }
            // Feed states are checked in this order. A spinner shows while loading. The empty-feed
            // message shows when the server list is empty. The per-chip message shows when only
            // the filter removed everything. Otherwise the cards are shown. Example: two articles,
            // neither favorited, with chip 收藏 selected, reach the third branch and show 还没有收藏的资讯.
            if (ui.loading) {
                item {
                    Column(Modifier.fillMaxWidth().padding(vertical = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = chinaRed, strokeWidth = 2.dp, modifier = Modifier.size(24.dp))
                        Spacer(Modifier.height(10.dp))
                        AuroraText("加载资讯中…", color = textSecondary, fontSize = 13.sp)
                    }
                }
            } else if (ui.articles.isEmpty()) {
                item {
                    AuroraText(
                        "暂无资讯\n站内推进的视频与文本资讯将出现在这里",
                        modifier = Modifier.fillMaxWidth().padding(36.dp),
                        color = textSecondary,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            } else if (filtered.isEmpty()) {
                item {
                    AuroraText(
                        if (category == "收藏") "还没有收藏的资讯" else "该分类暂无资讯",
                        modifier = Modifier.fillMaxWidth().padding(vertical = 36.dp),
                        color = textSecondary,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                // Cards are keyed by articleId. The star sends the inverse of the card's current
                // isFavorite, so the card shows the change only once the view model publishes
                // updated articles.
                items(filtered, key = { it.articleId }) { article ->
                    NewsCard(article, onClick = { newsViewModel.open(article) }, onToggleFavorite = { newsViewModel.toggleFavorite(article.articleId, !article.isFavorite) })
                }
            }
            // Trailing space so the last card does not sit flush against the bottom edge.
            item { Spacer(Modifier.height(8.dp)) }
        }
    }

    // Reader overlay
    ui.selected?.let { sel ->
        NewsDetailScreen(sel, newsViewModel::close) { fav -> newsViewModel.toggleFavorite(sel.articleId, fav) }
    }
}

/**
 * Fixed 176dp banner. The image is cropped to fill the box, and a top-to-bottom gradient darkens
 * the lower part. The seal and two text lines then sit at the bottom-left over it. Clipping
 * happens before the border, so the border follows the same 18dp rounded shape.
 */
@Composable
private fun DiscoverHero() {
    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .fillMaxWidth()
            .height(176.dp)
            .clip(RoundedCornerShape(18.dp))
            .border(1.dp, imperialGold.copy(alpha = 0.65f), RoundedCornerShape(18.dp))
    ) {
        Image(
            painter = painterResource(R.drawable.zhengxing_hero),
            contentDescription = "锦绣山河",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image, so it stacks above it in the Box and sits behind the
        // light-colored text.
        Box(
            Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, chinaRedDark.copy(alpha = 0.32f), Color(0xCC4A0710))
                )
            )
        )
        // The 18dp padding is applied after the bottom-start alignment, so the content is inset
        // from the banner's corner.
        Row(
            Modifier.align(Alignment.BottomStart).padding(18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZhengxingDragonSeal(size = 54.dp)
            Spacer(Modifier.width(12.dp))
            Column {
                AuroraText("龙腾山河 · 振兴中华", color = Color(0xFFFFF3D1), fontSize = 21.sp, fontWeight = FontWeight.Bold, fontFamily = zhengxingKaiFamily)
                AuroraText("江山锦绣，万象更新 · 同心共赴新征程", color = Color(0xFFFFEAB5), fontSize = 12.sp)
            }
        }
    }
}

/**
 * Rounded, outlined surface that stacks its content vertically. Clipping before background keeps
 * the fill inside the rounded corners.
 */
@Composable
internal fun DiscoverGroup(content: @Composable () -> Unit) {
    Column(
        Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(0.5.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp))
    ) {
        content()
    }
}

@Composable
internal fun DiscoverDivider() {
    // The 64dp start inset equals the row's 14dp padding plus the 38dp icon plus the 12dp spacer.
    // The divider therefore starts under the title text rather than under the icon.
    HorizontalDivider(modifier = Modifier.padding(start = 64.dp), thickness = 0.5.dp, color = MaterialTheme.colorScheme.outline)
}

/**
 * One tappable entry: an icon tile, then a title and a one-line ellipsized subtitle that take the
 * remaining width, then an optional dot and a chevron. gold only reaches the icon tile. showDot
 * adds an 8dp badge dot plus an 8dp gap before the chevron. The press modifier comes before the
 * padding, so it covers the padded area.
 */
@Composable
internal fun DiscoverRow(kind: ZhengxingIconKind, title: String, subtitle: String, onClick: () -> Unit, gold: Boolean = false, showDot: Boolean = false) {
    Row(
        Modifier
            .fillMaxWidth()
            .silkyPress(0.99f, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZhengxingIconTile(kind = kind, size = 38.dp, gold = gold)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            AuroraText(title, color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
            Spacer(Modifier.height(2.dp))
            AuroraText(subtitle, color = textSecondary, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (showDot) {
            Box(Modifier.size(8.dp).clip(CircleShape).background(badgeRed)); Spacer(Modifier.width(8.dp))
        }
        Chevron()
    }
}

/**
 * Feed card whose whole surface opens the article through onClick. The star is its own TextButton,
 * so its taps call onToggleFavorite instead of opening the article. The press modifier sits
 * between the border and the inner 14dp padding, so the padded content area is part of the tap
 * target.
 */
@Composable
private fun NewsCard(
    article: ApiNewsArticle,
    onClick: () -> Unit,
    onToggleFavorite: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(0.5.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp))
            .silkyPress(0.99f, onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tile's icon depends on hasVideo. Video articles also get "· 站内视频" appended to the
        // category line.
        Box(
            modifier = Modifier
                .size(42.dp)
                .background(Brush.linearGradient(listOf(chinaRed, chinaRedDark)), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            ZhengxingVectorIcon(
                if (article.hasVideo) ZhengxingIconKind.Scan else ZhengxingIconKind.About,
                Modifier.size(22.dp),
                Color(0xFFFFF3D1)
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            AuroraText(if (article.hasVideo) "${article.category} · 站内视频" else article.category, color = chinaRed, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            // The title and summary are each capped at two lines with an ellipsis, so long server
            // text cannot stretch the card.
            AuroraText(article.title, color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(2.dp))
            AuroraText(article.summary, color = textSecondary, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        Spacer(Modifier.width(8.dp))
        // Zero content padding keeps the star close to the text. A favorited article shows a
        // filled star in chinaRed; otherwise a hollow star appears in the secondary text color.
        TextButton(onClick = onToggleFavorite, contentPadding = androidx.compose.foundation.layout.PaddingValues(0.dp)) {
            AuroraText(if (article.isFavorite) "★" else "☆", color = if (article.isFavorite) chinaRed else textSecondary, fontSize = 20.sp)
        }
        Chevron()
    }
}
