/*
 * Draws a full-screen animated splash and calls onFinished when it is done. A Canvas behind
 * everything paints a radial glow, an inset frame with growing corner arms, two orbit rings with
 * twelve rotating spokes, an expanding square ripple, two layered hill shapes and 24 drifting
 * particles. A Column on top lays out the seal, a four-character title, a subtitle and a bottom
 * status pill. Five Animatables run once from 0 to 1 to drive the entry, three infinite-transition
 * floats drive the loops, and onFinished fires either after a fixed delay or when the skip button
 * is tapped.
 */
package com.quatetix.chat.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.chinaRedDark
import com.quatetix.chat.core.designsystem.imperialGold
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin

/**
 * 「振兴」矢量品牌启动页：国风红金 · 山海纹样 · 粒子点缀 · 涟漪与印章入场动画。
 *
 * @param isRestoringSession 为 true 时底部文案提示正在同步加密会话
 */
@Composable
fun ZhenxingBrandSplashScreen(
    isRestoringSession: Boolean = false,
    onFinished: () -> Unit,
) {
    // The entry values are remembered so they survive recomposition. Each one starts at 0 and is
    // only ever animated to 1. The Canvas and graphicsLayer blocks read .value directly, so
    // drawing follows every animation frame.
    val mountainReveal = remember { Animatable(0f) }
    val sealPop = remember { Animatable(0f) }
    val ripple = remember { Animatable(0f) }
    val titleReveal = remember { Animatable(0f) }
    val subtitleFade = remember { Animatable(0f) }

    // One infinite transition drives three looping floats. ringRotation and particlePhase are read
    // only inside the Canvas draw block. shimmer is read during composition of the title row, so
    // that row recomposes on every frame.
    val infinite = rememberInfiniteTransition(label = "zhenxingVectorLoop")
    // The ring makes one full linear turn every 18 s. The Restart jump from 360 back to 0 is
    // invisible, because the spokes are evenly spaced every 30°.
    val ringRotation by infinite.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(18_000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "ringRotation",
    )
    // particlePhase loops 0..1 every 3.2 s. Sway and pulse wrap seamlessly, since their sine
    // arguments advance by whole multiples of 2π per loop. Vertical position shifts by 0.55 of its
    // range at each restart.
    val particlePhase by infinite.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3_200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "particlePhase",
    )
    // shimmer sweeps from -0.4 to 1.4, which is wider than the 0..1 span of character positions.
    // The highlight therefore starts and ends off the row: at -0.4 the nearest character, index 0,
    // is 0.4 away, beyond the 0.28 hit window.
    val shimmer by infinite.animateFloat(
        initialValue = -0.4f,
        targetValue = 1.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(2_200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerOffset",
    )

    // 各入场动画并行播放，固定时长后结束启动页
    LaunchedEffect(Unit) {
        // Each animation runs in its own child coroutine, so they play concurrently. Resulting
        // timeline: hills 0–1200 ms, seal 200–900 ms, ripple 400–1600 ms, title 500–1400 ms,
        // subtitle 1100–1700 ms.
        launch { mountainReveal.animateTo(1f, tween(1_200, easing = FastOutSlowInEasing)) }
        launch { sealPop.animateTo(1f, tween(700, delayMillis = 200, easing = FastOutSlowInEasing)) }
        launch { ripple.animateTo(1f, tween(1_200, delayMillis = 400, easing = LinearEasing)) }
        launch { titleReveal.animateTo(1f, tween(900, delayMillis = 500, easing = FastOutSlowInEasing)) }
        launch { subtitleFade.animateTo(1f, tween(600, delayMillis = 1_100, easing = LinearEasing)) }

        // launch does not suspend, so this delay counts from the start of the effect, independent
        // of the animations. About 650 ms of hold follows the last animation. If the composable
        // leaves composition first, the effect is cancelled and this call never runs.
        delay(2_350)
        onFinished()
    }

    // Children stack in declaration order: Canvas at the bottom, then the skip button, then the
    // content Column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF6B0614), chinaRed, Color(0xFF4F040E)),
                ),
            ),
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // progress scales the alpha or size of most Canvas layers. At 0 they are invisible or
            // zero-length; only the red glow stop is visible from the first frame.
            val progress = mountainReveal.value

            // This centre is shared by the glow, orbits, spokes and ripple. For example, a
            // 1080×2400 px canvas gives (540, 912).
            val center = Offset(size.width / 2f, size.height * 0.38f)
            // The glow radius is 58% of the width, e.g. 626.4 px on a 1080 px canvas. The gold
            // stop fades in with progress, while the red stop stays at 0.10 alpha.
            val glowRadius = size.width * 0.58f
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(
                        imperialGold.copy(alpha = 0.30f * progress),
                        chinaRed.copy(alpha = 0.10f),
                        Color.Transparent,
                    ),
                    center = center,
                    radius = glowRadius,
                ),
                center = center,
                radius = glowRadius,
            )

            // The outline uses 0.5 × frameAlpha, so it peaks at 0.275 alpha. The corner arms below
            // use frameAlpha directly and peak at 0.55.
            val inset = 20.dp.toPx()
            val frameAlpha = 0.55f * progress
            drawRoundRect(
                color = imperialGold.copy(alpha = 0.50f * frameAlpha),
                topLeft = Offset(inset, inset),
                size = Size(size.width - inset * 2, size.height - inset * 2),
                cornerRadius = CornerRadius(18.dp.toPx()),
                style = Stroke(width = 1.dp.toPx()),
            )

            // Eight lines, two per corner, each meet at the frame corner and grow from 0 to 28 dp
            // as progress rises.
            val corner = 28.dp.toPx() * progress
            val armW = 2.2.dp.toPx()
            val armC = imperialGold.copy(alpha = frameAlpha)
            val l = inset
            val r = size.width - inset
            val t = inset
            val b = size.height - inset
            drawLine(armC, Offset(l, t), Offset(l + corner, t), strokeWidth = armW)
            drawLine(armC, Offset(l, t), Offset(l, t + corner), strokeWidth = armW)
            drawLine(armC, Offset(r - corner, t), Offset(r, t), strokeWidth = armW)
            drawLine(armC, Offset(r, t), Offset(r, t + corner), strokeWidth = armW)
            drawLine(armC, Offset(l, b - corner), Offset(l, b), strokeWidth = armW)
            drawLine(armC, Offset(l, b), Offset(l + corner, b), strokeWidth = armW)
            drawLine(armC, Offset(r - corner, b), Offset(r, b), strokeWidth = armW)
            drawLine(armC, Offset(r, b - corner), Offset(r, b), strokeWidth = armW)

            // Both ring radii scale with progress, so the rings grow out from the centre. At full
            // size they are 94 dp and 79 dp.
            val orbit = 94.dp.toPx() * progress
            val orbitInner = 79.dp.toPx() * progress
            drawCircle(
                color = imperialGold.copy(alpha = 0.35f * progress),
                radius = orbit,
                center = center,
                style = Stroke(width = 1.2.dp.toPx()),
            )
            drawCircle(
                color = Color(0xFFFFE599).copy(alpha = 0.65f * progress),
                radius = orbitInner,
                center = center,
                style = Stroke(width = 1.8.dp.toPx()),
            )
            // The spokes are rotated as a group about the centre. Each spoke spans orbitInner + 4
            // dp to orbit − 3 dp, which is 83 dp to 91 dp at full progress.
            rotate(ringRotation, pivot = center) {
                repeat(12) { index ->
                    val angle = index * 30.0 * Math.PI / 180.0
                    drawLine(
                        color = imperialGold.copy(alpha = 0.55f * progress),
                        start = Offset(
                            center.x + (orbitInner + 4.dp.toPx()) * cos(angle).toFloat(),
                            center.y + (orbitInner + 4.dp.toPx()) * sin(angle).toFloat(),
                        ),
                        end = Offset(
                            center.x + (orbit - 3.dp.toPx()) * cos(angle).toFloat(),
                            center.y + (orbit - 3.dp.toPx()) * sin(angle).toFloat(),
                        ),
                        strokeWidth = 1.5.dp.toPx(),
                    )
                }
            }

            // The ripple is drawn only strictly inside 0.01..0.99, so nothing shows before its
            // delay or after it ends. Size grows from 110 dp to 250 dp while alpha falls from 0.65
            // to 0. At 0.5 it is 180 dp with alpha 0.325.
            val rippleRatio = ripple.value
            if (rippleRatio in 0.01f..0.99f) {
                val rippleSize = 110.dp.toPx() + 140.dp.toPx() * rippleRatio
                val rippleAlpha = (1f - rippleRatio) * 0.65f
                drawRoundRect(
                    color = Color(0xFFFFE8A3).copy(alpha = rippleAlpha),
                    topLeft = Offset(center.x - rippleSize / 2, center.y - rippleSize / 2),
                    size = Size(rippleSize, rippleSize),
                    cornerRadius = CornerRadius(24.dp.toPx()),
                    style = Stroke(width = 2.dp.toPx()),
                )
            }

            // Both hills are skipped until progress passes 0.01.
            if (progress > 0.01f) {
                val horizon = size.height * 0.82f
                // The hills start pushed down by 12% of the height and rise into place. At
                // progress 0.5 they sit 6% of the height lower.
                val yShift = (1f - progress) * size.height * 0.12f
                // The back ridge uses two cubic curves, from the left edge at 82% height to the
                // right edge at 77%. It is then closed along the right, bottom and left edges so
                // it can be filled.
                val back = Path().apply {
                    moveTo(0f, horizon + yShift)
                    cubicTo(
                        size.width * 0.22f, size.height * 0.70f + yShift,
                        size.width * 0.42f, size.height * 0.74f + yShift,
                        size.width * 0.65f, size.height * 0.80f + yShift,
                    )
                    cubicTo(
                        size.width * 0.80f, size.height * 0.72f + yShift,
                        size.width * 0.92f, size.height * 0.68f + yShift,
                        size.width, size.height * 0.77f + yShift,
                    )
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                    close()
                }
                // The same path is filled faintly and then stroked. The stroke therefore also
                // traces the closing edges, not only the ridge.
                drawPath(back, color = imperialGold.copy(alpha = 0.12f * progress))
                drawPath(
                    path = back,
                    color = imperialGold.copy(alpha = 0.42f * progress),
                    style = Stroke(width = 1.2.dp.toPx()),
                )

                // The front ridge is drawn after the back one, so it overlaps it. It starts lower,
                // at 89% height.
                val front = Path().apply {
                    moveTo(0f, size.height * 0.89f + yShift)
                    cubicTo(
                        size.width * 0.28f, size.height * 0.77f + yShift,
                        size.width * 0.52f, size.height * 0.85f + yShift,
                        size.width * 0.76f, size.height * 0.79f + yShift,
                    )
                    cubicTo(
                        size.width * 0.88f, size.height * 0.76f + yShift,
                        size.width * 0.95f, size.height * 0.82f + yShift,
                        size.width, size.height * 0.86f + yShift,
                    )
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                    close()
                }
                drawPath(front, color = chinaRedDark.copy(alpha = 0.68f * progress))
                drawPath(
                    path = front,
                    color = Color(0xFFFFDF80).copy(alpha = 0.78f * progress),
                    style = Stroke(width = 1.8.dp.toPx()),
                )
            }

            // Particle positions are fixed per index. seed = (index·73 + 19) % 100 maps x into
            // 8%..92% of the width, plus ±8 dp sway. For example, index 0 gives seed 19, so x ≈
            // 0.24 × width.
            val particleCount = 24
            repeat(particleCount) { index ->
                val seed = (index * 73 + 19) % 100
                val x = size.width * (0.08f + 0.84f * (seed / 100f)) +
                    sin((particlePhase * 2f * Math.PI + index).toFloat()) * 8.dp.toPx()
                // base sets each particle's starting height. Kotlin's mod keeps the value in 0..1
                // even when base − 0.55·phase goes negative, so y stays within 15%..87% of the
                // height. Example: base 0.07 at phase 0.5 gives −0.205 mod 1 = 0.795, so y ≈ 0.72
                // × height. Particles move upward as phase grows.
                val base = ((index * 41 + 7) % 100) / 100f
                val y = size.height * (0.15f + (base - particlePhase * 0.55f).mod(1f) * 0.72f)
                // Pulse alpha swings between 0.25 and 0.80, scaled by progress, and completes two
                // cycles per phase loop.
                val pulse = (
                    0.25f + 0.55f * ((sin((particlePhase * 4f * Math.PI + index).toFloat()) + 1f) / 2f)
                    ) * progress
                // Radius cycles through 1.5, 2.6 and 3.7 dp by index % 3.
                drawCircle(
                    color = Color(0xFFFFEAB5).copy(alpha = pulse),
                    radius = (1.5f + (index % 3) * 1.1f).dp.toPx(),
                    center = Offset(x, y),
                )
            }
        }

        /**
         * 右上角跳过按钮，点击直接结束启动页。
         */
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 18.dp, end = 24.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.Black.copy(alpha = 0.28f))
                .border(0.8.dp, imperialGold.copy(alpha = 0.60f), RoundedCornerShape(16.dp))
                .clickable { onFinished() }
                .padding(horizontal = 14.dp, vertical = 5.dp),
        ) {
            // Given the modifier order above, the status-bar and outer padding sit outside
            // clickable and the inner padding inside it. The tap target is therefore the label
            // plus 14 dp × 5 dp around it.
            AuroraText("跳过 ›", color = Color(0xFFFFF4D6), fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }

        // The two weighted spacers split the leftover height 0.29 : 0.42. That places the seal
        // about 41% of the free space down from the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(0.29f))

            // Scale and alpha are set inside the layer block, so they update without
            // recomposition. The seal grows from nothing about its centre. The 6 dp padding
            // between the two borders insets the inner 11 dp border inside the outer 16 dp one.
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        scaleX = sealPop.value
                        scaleY = sealPop.value
                        alpha = sealPop.value.coerceIn(0f, 1f)
                    }
                    .size(112.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(chinaRed)
                    .border(BorderStroke(2.5.dp, imperialGold), RoundedCornerShape(16.dp))
                    .padding(6.dp)
                    .border(
                        BorderStroke(1.dp, Color(0xFFFFEAB5).copy(alpha = 0.75f)),
                        RoundedCornerShape(11.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                AuroraText(
                    text = "振兴",
                    color = Color(0xFFFFF9EC),
                    fontSize = 44.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily.Serif,
                    letterSpacing = 2.sp,
                )
            }

            Spacer(Modifier.height(34.dp))

            val chars = listOf("振", "兴", "中", "华")
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reveal is staggered: charAlpha = titleReveal·1.4 − index·0.12, clamped to 0..1.
                // At titleReveal 0.5 this gives 0.7, 0.58, 0.46 and 0.34, and all characters reach
                // 1 once titleReveal ≥ about 0.971.
                chars.forEachIndexed { index, char ->
                    val charAlpha = (titleReveal.value * 1.4f - index * 0.12f).coerceIn(0f, 1f)
                    val shimmerHit = kotlin.math.abs(index / 3f - shimmer) < 0.28f
                    // Characters sit at positions 0, 1/3, 2/3 and 1, and each is tinted while
                    // shimmer is within 0.28 of it. For example, shimmer 0.5 lights indices 1 and
                    // 2 (both 0.167 away) but not 0 or 3.
                    AuroraText(
                        text = char,
                        modifier = Modifier.graphicsLayer {
                            // translationY is in pixels, not dp. Each character slides up 24 px as
                            // its alpha rises to 1.
                            alpha = charAlpha
                            translationY = (1f - charAlpha) * 24f
                        },
                        color = if (shimmerHit) Color(0xFFFFDF78) else Color(0xFFFFF8E8),
                        fontSize = 36.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily.Serif,
                    )
                }
            }

            Spacer(Modifier.height(14.dp))

            // The subtitle and the bottom pill share subtitleFade, so they appear together at
            // 1100–1700 ms.
            Column(
                modifier = Modifier.graphicsLayer { alpha = subtitleFade.value },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AuroraText(text = "民族复兴 · 消息即时抵达", color = Color(0xFFFFEAB5), fontSize = 15.sp, letterSpacing = 2.sp)
            }

            // This spacer takes the larger share of the remaining height, pushing the pill to the
            // bottom.
            Spacer(Modifier.weight(0.42f))

            // navigationBarsPadding is applied before the 32 dp bottom padding, so the pill clears
            // the navigation bar and then adds its own gap.
            Surface(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = 32.dp)
                    .graphicsLayer { alpha = subtitleFade.value },
                shape = RoundedCornerShape(20.dp),
                color = Color(0xFF280308).copy(alpha = 0.65f),
                border = BorderStroke(0.8.dp, imperialGold.copy(alpha = 0.65f)),
            ) {
                // The only input-dependent content: isRestoringSession switches the label to the
                // session-sync message.
                val trustText = if (isRestoringSession) {
                    "振兴中华 · 正在同步加密会话…"
                } else {
                    "振兴中华 · 丝滑安全通讯"
                }
                AuroraText(
                    text = trustText,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    color = Color(0xFFFFEAB5),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
