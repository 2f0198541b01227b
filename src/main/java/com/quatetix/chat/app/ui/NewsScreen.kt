package com.quatetix.chat.app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quatetix.chat.R
import com.quatetix.chat.core.designsystem.ZhengxingDragonSeal
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.chinaRedDark
import com.quatetix.chat.core.designsystem.imperialGold
import com.quatetix.chat.core.designsystem.textSecondary
import com.quatetix.chat.core.designsystem.zhengxingKaiFamily
import com.quatetix.chat.core.matrix.ApiNewsDetail
import java.util.Date

/**
 * 资讯详情：全屏 Dialog 覆盖层，顶栏带返回与收藏。
 *
 * 视觉：
 *  - 品牌渐变横幅 (chinaRedDark → chinaRed) + 金色玺印 + 行楷大标题 + 摘要 + 来源时间
 *  - 可选站内视频
 *  - 文章正文
 *  - 来源署名与转载声明附注区
 */
@Composable
fun NewsDetailScreen(
    detail: ApiNewsDetail,
    onBack: () -> Unit,
    onToggleFavorite: (Boolean) -> Unit,
) {
    // Back presses reach onBack both here and through the dialog's dismiss request below, so
    // either path closes the screen the same way.
    BackHandler(onBack = onBack)
    // Turning off the platform default width and window fitting lets the dialog cover the whole
    // screen, including behind the status bar, which the top bar then pads for.
    Dialog(
        onDismissRequest = onBack,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(modifier = Modifier.fillMaxSize()) {
                // 顶栏
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .statusBarsPadding()
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextButton(onClick = onBack) { AuroraText("← 返回", fontSize = 14.sp) }
                    AuroraText(
                        "振兴资讯", fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center, modifier = Modifier.weight(1f),
                    )
                    // 收藏按钮
                    TextButton(onClick = { onToggleFavorite(!detail.isFavorite) }) {
                        // Label and color are read from detail.isFavorite, and the click passes
                        // the negated value, so the star only flips after the caller supplies a
                        // new detail with the updated flag.
                        AuroraText(
                            if (detail.isFavorite) "★ 已收藏" else "☆ 收藏",
                            color = if (detail.isFavorite) chinaRed else textSecondary,
                            fontSize = 13.sp, fontWeight = FontWeight.Medium,
                        )
                    }
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outline, thickness = 0.5.dp)

                // Only this inner column scrolls, so the top bar and divider stay fixed while the
                // article moves under them.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                ) {
                    // 品牌横幅
                    NewsArticleHeader(detail)
                    // Null, empty and whitespace-only URLs all count as no video, so the whole
                    // video block and its caption are skipped.
                    val videoUrl = detail.videoUrl?.takeIf { it.isNotBlank() }
                    if (videoUrl != null) {
                        // The slot has a fixed 220 dp height and is clipped to the same rounded
                        // shape as its gold border, so the video or image cannot draw past the
                        // corners.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 4.dp)
                                .fillMaxWidth()
                                .height(220.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .border(1.dp, imperialGold.copy(alpha = .65f), RoundedCornerShape(16.dp)),
                        ) { InAppVideo(videoUrl) }
                        // This caption appears only together with the video slot.
                        AuroraText(
                            "视频为站内播放，不会跳转到系统浏览器",
                            color = textSecondary, fontSize = 11.sp,
                            modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                        )
                    }

                    // 正文
                    detail.body.split("\n\n").filter { it.isNotBlank() }.forEach { para ->
                        AuroraText(
                            text = para.trim(),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 16.sp,
                            lineHeight = 28.sp,
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 9.dp),
                        )
                    }

                    // 来源署名 + 转载声明
                    HorizontalDivider(
                        color = MaterialTheme.colorScheme.outline, thickness = 0.5.dp,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    )
                    AuroraText(
                        text = buildString {
                            append("来源：")
                            // Only a null sourceName falls back to the fixed label; an empty
                            // string is kept and prints an empty source.
                            append(detail.sourceName ?: "振兴中华 · 振兴资讯")
                            append("\n内容仅供站内阅读，转载与使用请遵循原始来源要求。")
                        },
                        color = textSecondary, fontSize = 11.sp, lineHeight = 18.sp,
                        modifier = Modifier.padding(horizontal = 20.dp),
                    )
                    // Bottom spacer keeps the note from ending flush against the screen edge when
                    // scrolled to the end.
                    Spacer(Modifier.height(34.dp))
                }
            }
        }
    }
}

/** 文章横幅段 — 品牌渐变 + 玺印 + 行楷标题 + 摘要 + 来源时间 */
@Composable
private fun NewsArticleHeader(detail: ApiNewsDetail) {
    // Remembered so the formatter is built once per composition of the header rather than on every
    // recomposition; it formats in the device's default time zone with the Chinese locale.
    val df = remember { java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm", java.util.Locale.CHINA) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.linearGradient(listOf(chinaRedDark, chinaRed, Color(0xFFA7192D))))
            .padding(horizontal = 20.dp, vertical = 26.dp),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            ZhengxingDragonSeal(size = 54.dp)
            Spacer(Modifier.width(14.dp))
            // The weight gives the text column all width left after the 54 dp seal and 14 dp
            // spacer, so long titles wrap instead of widening the row.
            Column(modifier = Modifier.weight(1f)) {
                // 分类金色标签
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .background(imperialGold.copy(alpha = .22f))
                        .border(0.7.dp, imperialGold, RoundedCornerShape(5.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                ) {
                    AuroraText(
                        detail.category, color = Color(0xFFFFEFC3),
                        fontSize = 11.sp, fontWeight = FontWeight.SemiBold,
                    )
                }
                Spacer(Modifier.height(10.dp))
                // 行楷标题
                AuroraText(
                    detail.title, color = Color.White, fontSize = 23.sp,
                    fontWeight = FontWeight.Bold, fontFamily = zhengxingKaiFamily, lineHeight = 32.sp,
                )
                Spacer(Modifier.height(10.dp))
                AuroraText(
                    detail.summary, color = Color.White.copy(alpha = .88f),
                    fontSize = 13.sp, lineHeight = 21.sp,
                )
                Spacer(Modifier.height(12.dp))
                // publishedAt is read as milliseconds since the epoch; a null source falls back
                // here to a shorter label than the one used in the footer note.
                AuroraText(
                    (detail.sourceName ?: "振兴中华") + " · " + df.format(Date(detail.publishedAt)),
                    color = Color(0xFFFFE7AD), fontSize = 11.sp,
                )
            }
        }
    }
}

/**
 * 资讯详情视频位：站内播放，不使用系统浏览器。
 * 远程直链由系统 VideoView/MediaController 流式播放；app:// 片源改为品牌运镜画面。
 */
@Composable
private fun InAppVideo(url: String) {
    if (url.startsWith("app://")) {
        BrandMotionFilm()
        return
    }
    val context = androidx.compose.ui.platform.LocalContext.current
    // Keyed on context and url so a different URL builds a fresh VideoView, and the previous one
    // is then stopped by the effect below.
    val videoView = remember(context, url) {
        android.widget.VideoView(context).apply {
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            )
            setBackgroundColor(android.graphics.Color.BLACK)
            // The MediaController is anchored to the VideoView itself so its play, pause and seek
            // controls appear over the video area.
            val controller = android.widget.MediaController(context)
            controller.setAnchorView(this)
            setMediaController(controller)
            setVideoURI(android.net.Uri.parse(url))
            // Playback starts only once the media is prepared, and looping is set on the player at
            // that point, so the clip restarts by itself when it ends.
            setOnPreparedListener { player ->
                player.isLooping = true
                start()
            }
        }
    }
    // Stopping playback when the view leaves composition or is replaced keeps the media from
    // playing on after the dialog closes or the URL changes.
    DisposableEffect(videoView) {
        onDispose { videoView.stopPlayback() }
    }
    // AndroidView runs its factory only once per instance, so keying on the view object forces a
    // new AndroidView that attaches the new VideoView when the URL changes.
    androidx.compose.runtime.key(videoView) {
        AndroidView(factory = { videoView }, modifier = Modifier.fillMaxSize())
    }
}

/**
 * Simulates camera motion over one bundled image, with a slow zoom and a sideways drift, then lays
 * a darkening gradient and fixed captions on top.
 */
@Composable
private fun BrandMotionFilm() {
    val transition = rememberInfiniteTransition(label = "newsFilm")
    // Scale runs from 1.02 to 1.14 over 9 s and back, an 18 s cycle; starting above 1 leaves some
    // image beyond the box edges before drift is applied.
    val scale by transition.animateFloat(
        initialValue = 1.02f,
        targetValue = 1.14f,
        animationSpec = infiniteRepeatable(tween(9_000, easing = LinearEasing), RepeatMode.Reverse),
        label = "newsFilmScale",
    )
    // Drift runs from -8 to 8 pixels over 7 s and back, a 14 s cycle; because the two periods
    // differ, the combined zoom and pan repeat only every 126 s.
    val drift by transition.animateFloat(
        initialValue = -8f,
        targetValue = 8f,
        animationSpec = infiniteRepeatable(tween(7_000, easing = LinearEasing), RepeatMode.Reverse),
        label = "newsFilmDrift",
    )
    // The black background shows wherever scaling or translation leaves part of the box uncovered.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Image(
            painter = painterResource(R.drawable.zhengxing_hero),
            contentDescription = "乡村振兴影像",
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Reading the animated values inside the graphicsLayer block applies them at
                    // the draw layer, so each frame updates the transform without recomposing or
                    // relaying out the image.
                    scaleX = scale
                    scaleY = scale
                    translationX = drift
                },
            contentScale = ContentScale.Crop,
        )
        // The gradient darkens toward the bottom so the captions placed there stay readable over
        // the moving image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x33000000), Color(0xD94A0710)))),
        )
        // Captions sit in the bottom-start corner, over the darkest part of the gradient.
        Column(modifier = Modifier.align(Alignment.BottomStart).padding(18.dp)) {
            AuroraText(
                "站内影像 · 乡村振兴",
                color = imperialGold,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
            AuroraText(
                "山河锦绣，万象更新",
                color = Color.White,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = zhengxingKaiFamily,
            )
            AuroraText(
                "同心共赴乡村振兴新征程",
                color = Color(0xFFFFEAB5),
                fontSize = 12.sp,
            )
        }
    }
}
