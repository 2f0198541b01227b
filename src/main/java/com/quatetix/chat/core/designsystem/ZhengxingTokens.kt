package com.quatetix.chat.core.designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** 振兴红金配色：品牌红、帝王金，以及列表页沿用的微信式辅助色。 */
val chinaRed = Color(0xFFC8161D)
val chinaRedDark = Color(0xFF8E0E1A)
val imperialGold = Color(0xFFE0B653)
val imperialGoldDeep = Color(0xFFB8862B)
val badgeRed = Color(0xFFFA5151)
val weChatGreen = Color(0xFF07C160)
val textSecondary = Color(0xFF888888)
val linkBlue = Color(0xFF576B95)

/** 楷体标题字族；没有打包楷体字体，落到系统衬线体。 */
val zhengxingKaiFamily: FontFamily = FontFamily.Serif
