/*
 * Draws a set of line icons on a Compose Canvas and wraps them in decorative containers. Every
 * point, radius and stroke width in ZhengxingVectorIcon is a fraction of the canvas size, so the
 * glyphs scale with whatever size the caller's modifier gives. ZhengxingIconTile places one of
 * these glyphs on a gradient rounded square, sizing the icon from the tile size.
 * ZhengxingDragonSeal draws a gold circular badge with a single character, and its font size also
 * comes from the badge size.
 */
package com.quatetix.chat.core.designsystem

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Draws the glyph for [kind]; stroke widths scale with the canvas width.
@Composable
fun ZhengxingVectorIcon(
    kind: ZhengxingIconKind,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
) {
    Canvas(modifier = modifier) {
        // X coordinates use w and y coordinates use h, but radii and stroke widths use only w, so
        // on a canvas that is not square the circles stay round while their positions stretch.
        val w = size.width
        val h = size.height
        // On a 24px canvas, stroke is 2.16px and fine is 1.32px. The drawLine calls below pass the
        // same 0.055 width directly as strokeWidth.
        val stroke = Stroke(width = w * 0.09f)
        val fine = Stroke(width = w * 0.055f)
        when (kind) {
            ZhengxingIconKind.Points -> {
                // A radius of 0.39w centred at half width leaves about 0.11w of margin on each
                // side, so the outer stroke stays inside the canvas.
                drawCircle(color, radius = w * 0.39f, center = Offset(w * 0.5f, h * 0.5f), style = stroke)
                drawLine(color, Offset(w * 0.5f, h * 0.22f), Offset(w * 0.5f, h * 0.78f), strokeWidth = w * 0.055f)
                drawLine(color, Offset(w * 0.22f, h * 0.5f), Offset(w * 0.78f, h * 0.5f), strokeWidth = w * 0.055f)
                drawCircle(color, radius = w * 0.075f, center = Offset(w * 0.5f, h * 0.5f))
            }
            ZhengxingIconKind.Wallet -> {
                drawRoundRect(
                    color = color,
                    topLeft = Offset(w * 0.12f, h * 0.22f),
                    size = Size(w * 0.76f, h * 0.58f),
                    cornerRadius = CornerRadius(w * 0.12f),
                    style = stroke,
                )
                // This divider runs from 0.17w to 0.86w, which keeps it inside the body outline
                // drawn between 0.12w and 0.88w.
                drawLine(color, Offset(w * 0.17f, h * 0.38f), Offset(w * 0.86f, h * 0.38f), strokeWidth = w * 0.055f)
                drawCircle(color, radius = w * 0.075f, center = Offset(w * 0.72f, h * 0.58f))
            }
            ZhengxingIconKind.Moments -> {
                drawCircle(color, radius = w * 0.17f, center = Offset(w * 0.5f, h * 0.5f), style = stroke)
                // The lower alpha copies make the outer ring and the small satellite dots read as
                // secondary to the inner ring.
                drawCircle(color.copy(alpha = 0.9f), radius = w * 0.31f, center = Offset(w * 0.5f, h * 0.5f), style = fine)
                drawCircle(color, radius = w * 0.07f, center = Offset(w * 0.76f, h * 0.27f))
                drawCircle(color.copy(alpha = 0.75f), radius = w * 0.05f, center = Offset(w * 0.23f, h * 0.73f))
            }
            ZhengxingIconKind.Security -> {
                // Four cubic segments trace a shield clockwise from the top centre to the bottom
                // point and back. Each control point on the left mirrors one on the right about x
                // = 0.5w, so the outline is symmetric.
                val path = Path().apply {
                    moveTo(w * 0.5f, h * 0.1f)
                    cubicTo(w * 0.72f, h * 0.18f, w * 0.82f, h * 0.25f, w * 0.78f, h * 0.5f)
                    cubicTo(w * 0.75f, h * 0.72f, w * 0.64f, h * 0.84f, w * 0.5f, h * 0.92f)
                    cubicTo(w * 0.36f, h * 0.84f, w * 0.25f, h * 0.72f, w * 0.22f, h * 0.5f)
                    cubicTo(w * 0.18f, h * 0.25f, w * 0.28f, h * 0.18f, w * 0.5f, h * 0.1f)
                    close()
                }
                drawPath(path, color, style = stroke)
                // These two lines share the vertex (0.47w, 0.65h) and together form a check mark
                // inside the shield.
                drawLine(color, Offset(w * 0.35f, h * 0.52f), Offset(w * 0.47f, h * 0.65f), strokeWidth = w * 0.055f)
                drawLine(color, Offset(w * 0.47f, h * 0.65f), Offset(w * 0.68f, h * 0.38f), strokeWidth = w * 0.055f)
            }
            ZhengxingIconKind.About -> {
                drawCircle(color, radius = w * 0.39f, center = Offset(w * 0.5f, h * 0.5f), style = stroke)
                drawCircle(color, radius = w * 0.06f, center = Offset(w * 0.5f, h * 0.31f))
                drawLine(color, Offset(w * 0.5f, h * 0.44f), Offset(w * 0.5f, h * 0.7f), strokeWidth = w * 0.055f)
            }
            ZhengxingIconKind.Qr -> {
                // On a 100px square canvas, s is 26, so the finder squares span 10..36 or 64..90
                // on each axis. The top-right square's dot is then centred at (64,10) + (13,13) =
                // (77,23).
                val s = w * 0.26f
                val corner = CornerRadius(w * 0.035f, w * 0.035f)
                listOf(
                    Offset(w * 0.1f, h * 0.1f),
                    Offset(w * 0.64f, h * 0.1f),
                    Offset(w * 0.1f, h * 0.64f),
                ).forEach { origin ->
                    drawRoundRect(color, origin, Size(s, s), corner, style = fine)
                    drawCircle(color, radius = w * 0.035f, center = origin + Offset(s / 2f, s / 2f))
                }
                // Four loose dots in the lower-right area take the place of a fourth finder
                // square.
                listOf(
                    Offset(w * 0.64f, h * 0.65f),
                    Offset(w * 0.78f, h * 0.72f),
                    Offset(w * 0.62f, h * 0.83f),
                    Offset(w * 0.86f, h * 0.55f),
                ).forEach { origin -> drawCircle(color, radius = w * 0.035f, center = origin) }
            }
            ZhengxingIconKind.Scan -> {
                // Each corner gets two lines that start at the corner point and run inward by len.
                // On a 100px square, the top-left bracket runs from (10,10) to (32,10) and to
                // (10,32), and the opposite corners mirror this from 90.
                val len = w * 0.22f
                // Corner brackets are inset by a width-based margin on both axes.
                val inset = w * 0.1f
                val right = w - inset
                val bottom = h - inset
                drawLine(color, Offset(inset, inset), Offset(inset + len, inset), strokeWidth = w * 0.055f)
                drawLine(color, Offset(inset, inset), Offset(inset, inset + len), strokeWidth = w * 0.055f)
                drawLine(color, Offset(right, inset), Offset(right - len, inset), strokeWidth = w * 0.055f)
                drawLine(color, Offset(right, inset), Offset(right, inset + len), strokeWidth = w * 0.055f)
                drawLine(color, Offset(inset, bottom), Offset(inset + len, bottom), strokeWidth = w * 0.055f)
                drawLine(color, Offset(inset, bottom), Offset(inset, bottom - len), strokeWidth = w * 0.055f)
                drawLine(color, Offset(right, bottom), Offset(right - len, bottom), strokeWidth = w * 0.055f)
                drawLine(color, Offset(right, bottom), Offset(right, bottom - len), strokeWidth = w * 0.055f)
                // This horizontal line at mid-height stands for the scan beam between the
                // brackets.
                drawLine(color, Offset(w * 0.2f, h * 0.5f), Offset(w * 0.8f, h * 0.5f), strokeWidth = w * 0.055f)
            }
            ZhengxingIconKind.People -> {
                drawCircle(color, radius = w * 0.13f, center = Offset(w * 0.36f, h * 0.3f), style = fine)
                // Arc angles start at 3 o'clock and run clockwise, so a start of 195° with a sweep
                // of 150° draws only the upper part of the oval, which forms the shoulders under
                // the head circle.
                drawArc(color, 195f, 150f, false, topLeft = Offset(w * 0.12f, h * 0.42f), size = Size(w * 0.48f, h * 0.42f), style = fine)
                // The second figure is smaller, dimmed to 0.8 alpha and shifted right, so it reads
                // as standing behind the first.
                drawCircle(color.copy(alpha = 0.8f), radius = w * 0.11f, center = Offset(w * 0.7f, h * 0.36f), style = fine)
                drawArc(color.copy(alpha = 0.8f), 195f, 145f, false, topLeft = Offset(w * 0.5f, h * 0.46f), size = Size(w * 0.4f, h * 0.34f), style = fine)
            }
        }
    }
}

/**
 * The corner radius is 20% of size and the glyph takes 56% of it, so the default 38dp gives 7.6dp
 * corners and a 21.28dp icon. The gold flag only chooses the gradient.
 */
@Composable
fun ZhengxingIconTile(
    kind: ZhengxingIconKind,
    modifier: Modifier = Modifier,
    size: Dp = 38.dp,
    gold: Boolean = false,
) {
    // A linearGradient with no start or end runs from the top-left to the bottom-right of the area
    // it fills.
    val brush = if (gold) {
        Brush.linearGradient(listOf(Color(0xFFF1D174), imperialGoldDeep))
    } else {
        Brush.linearGradient(listOf(Color(0xFFE22B44), chinaRedDark))
    }
    Box(
        modifier = modifier
            .size(size)
            .background(brush, RoundedCornerShape(size * 0.20f))
            .border(0.7.dp, imperialGold.copy(alpha = 0.65f), RoundedCornerShape(size * 0.20f)),
        contentAlignment = Alignment.Center,
    ) {
        // Stroke widths inside the glyph follow this smaller size, because the icon measures from
        // its own canvas.
        ZhengxingVectorIcon(kind = kind, modifier = Modifier.size(size * 0.56f), color = Color(0xFFFFF8E8))
    }
}

/**
 * The 0.48 factor sets the glyph height relative to the badge: the default 54dp gives 25.92sp. Sp
 * units follow the user's font scale, while the dp circle does not.
 */
@Composable
fun ZhengxingDragonSeal(
    modifier: Modifier = Modifier,
    size: Dp = 54.dp,
) {
    Box(
        modifier = modifier
            .size(size)
            .background(
                Brush.radialGradient(listOf(Color(0xFFF7DF9A), imperialGold, imperialGoldDeep)),
                CircleShape,
            )
            .border(2.dp, Color(0xFFFFF0BF), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "龍",
            color = chinaRedDark,
            fontSize = (size.value * 0.48f).sp,
            fontFamily = zhengxingKaiFamily,
            fontWeight = FontWeight.Black,
        )
    }
}
