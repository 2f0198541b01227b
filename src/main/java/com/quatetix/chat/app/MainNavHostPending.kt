package com.quatetix.chat.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quatetix.chat.app.ui.AuroraText
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import com.quatetix.chat.core.matrix.ChatRepository
import com.quatetix.chat.core.matrix.GroupRepository
import com.quatetix.chat.core.matrix.RoomRepository

/**
 * Temporary: stands for MainNavHost (MainNavHost.kt, still in excluded-sources.txt) until the screens of its
 * destinations compile; it shows that the user is signed in and offers logout. Deleted when MainNavHost builds.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MainNavHost(
    roomRepository: RoomRepository,
    chatRepository: ChatRepository,
    groupRepository: GroupRepository,
    authRepository: AuthRepository,
    auroraApi: AuroraApi,
    onLogout: () -> Unit
) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        AuroraText("已登录")
        TextButton(onClick = onLogout) { AuroraText("退出登录") }
    }
}
