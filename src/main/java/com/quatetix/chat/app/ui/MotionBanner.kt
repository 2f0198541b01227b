package com.quatetix.chat.app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.chinaRedDark
import com.quatetix.chat.core.designsystem.imperialGold
import com.quatetix.chat.core.designsystem.zhengxingKaiFamily

/**
 * 页首动效横幅：[accent] 渐变底上缓缓移动的金色光带，左侧图标，右侧徽标、标题与说明。
 */
@Composable
fun MotionBanner(
    badge: String,
    title: String,
    subtitle: String,
    accent: Color,
    icon: @Composable () -> Unit,
) {
    // The sheen sweeps across the card and back every 6 s; its offset is in pixels.
    val sweep by rememberInfiniteTransition(label = "motionBanner").animateFloat(
        initialValue = -300f,
        targetValue = 900f,
        animationSpec = infiniteRepeatable(tween(6_000, easing = LinearEasing), RepeatMode.Reverse),
        label = "motionBannerSweep",
    )
    Box(
        Modifier
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.linearGradient(listOf(accent, chinaRedDark)))
            .background(
                Brush.linearGradient(
                    listOf(Color.Transparent, imperialGold.copy(alpha = 0.22f), Color.Transparent),
                    start = Offset(sweep, 0f),
                    end = Offset(sweep + 240f, 240f),
                )
            )
            .border(1.dp, imperialGold.copy(alpha = 0.65f), RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon()
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                AuroraText(
                    badge,
                    modifier = Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .background(imperialGold.copy(alpha = 0.22f))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color(0xFFFFEFC3),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(6.dp))
                AuroraText(title, color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold, fontFamily = zhengxingKaiFamily)
                Spacer(Modifier.height(4.dp))
                AuroraText(subtitle, color = Color(0xFFFFEAB5), fontSize = 12.sp, lineHeight = 18.sp)
            }
        }
    }
}
