package com.quatetix.chat.core.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// A square red seal stamped with [text] in the Kai face; [emphasize] gives it a gold rim. The
// glyph size shrinks with the text length so two characters still fit.
@Composable
fun ZhengxingSealBadge(
    text: String,
    size: Dp,
    emphasize: Boolean = false,
) {
    Box(
        modifier = Modifier
            .size(size)
            .background(Brush.linearGradient(listOf(chinaRed, chinaRedDark)), RoundedCornerShape(size * 0.18f))
            .border(if (emphasize) 2.dp else 1.dp, if (emphasize) imperialGold else Color(0xFFFFE7AD), RoundedCornerShape(size * 0.18f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (emphasize) imperialGold else Color(0xFFFFF3D1),
            fontSize = (size.value * if (text.length > 1) 0.3f else 0.5f).sp,
            fontFamily = zhengxingKaiFamily,
            fontWeight = FontWeight.Bold,
        )
    }
}
