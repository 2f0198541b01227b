package com.quatetix.chat.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.quatetix.chat.MainActivity
import com.quatetix.chat.StandIns
import com.quatetix.chat.awaitSignedIn
import com.quatetix.chat.awaitText
import com.quatetix.chat.hasText
import com.quatetix.chat.signIn
import com.quatetix.chat.signInWithEmail
import com.quatetix.chat.skipSplash
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun launch() = ActivityScenario.launch(MainActivity::class.java)

    @Test
    fun theSplashGoesOnToTheLoginScreen() {
        launch()
        compose.awaitText("振兴中华 · 丝滑安全通讯")
        compose.awaitText("会话保存在本机，登录后自动同步消息")
    }

    @Test
    fun signsInWithHomeserverAccountAndLogsOutWithoutABackendProfile() {
        launch()
        // A fresh homeserver account has no backend profile, so the profile tab shows the load
        // failure.
        compose.signIn(StandIns.newUser())
        compose.onNodeWithText("我").performClick()
        compose.awaitText("资料加载失败")
        compose.onNodeWithText("退出登录").performClick()
        compose.awaitText("登录")
    }

    @Test
    fun signsInWithEmailThenRelaunchRestoresAndLogoutReturns() {
        val scenario = launch()
        compose.signInWithEmail(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD)
        // Closing destroys the activity, but the saved session survives, so the relaunch needs no
        // login.
        scenario.close()
        launch()
        compose.awaitText("跳过 ›")
        compose.onNodeWithText("跳过 ›").performClick()
        // After the splash, the restored session leads straight to the signed-in screens.
        compose.awaitSignedIn()
        compose.onNodeWithText("我").performClick()
        compose.awaitText("李经理")
        // Log-out is scrolled into view in the profile list before the tap.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("退出登录"))
        compose.onNodeWithText("退出登录").performClick()
        compose.awaitText("登录")
    }

    @Test
    fun registersWithTheMailedCodeAndLandsSignedIn() {
        launch()
        compose.skipSplash()
        compose.onNodeWithText("没有账号？邮箱注册").performClick()
        compose.onNodeWithText("邮箱").performTextInput("new.user@aurora.test")
        compose.onNodeWithText("获取验证码").performClick()
        compose.awaitText("验证码已发送", substring = true)
        compose.onNodeWithText("验证码").performTextInput(StandIns.mailedCode("new.user@aurora.test"))
        // Eleven characters, past the eight-character minimum that "short" fails below.
        compose.onNodeWithText("设置密码").performTextInput("long-enough")
        compose.onNodeWithText("昵称（可选）").performTextInput("新用户")
        compose.onNodeWithText("注册").performClick()
        compose.awaitSignedIn()
    }

    @Test
    fun theLoginChecksShowTheirMessages() {
        launch()
        compose.skipSplash()
        // The address has no @, so the e-mail check rejects it.
        compose.onNodeWithText("邮箱").performTextInput("no-at-sign")
        compose.onNodeWithText("登录").performClick()
        compose.awaitText("请输入有效邮箱")

        compose.onNodeWithText("使用服务器账号登录").performClick()
        compose.onNodeWithText("服务器地址").performTextInput(StandIns.homeserverUrl)
        compose.onNodeWithText("用户名").performTextInput(StandIns.newUser())
        // A wrong password for an existing account must show the credentials error.
        compose.onNodeWithText("密码").performTextInput("wrong")
        compose.onNodeWithText("登录").performClick()
        compose.awaitText("用户名或密码错误")
    }

    @Test
    fun theRegistrationChecksShowTheirMessages() {
        launch()
        compose.skipSplash()
        compose.onNodeWithText("没有账号？邮箱注册").performClick()
        compose.onNodeWithText("邮箱").performTextInput("nobody")
        compose.onNodeWithText("获取验证码").performClick()
        // No code is sent for an invalid address, as the final assertion confirms.
        compose.awaitText("请输入有效邮箱")
        compose.onNodeWithText("验证码").performTextInput("123")
        compose.onNodeWithText("注册").performClick()
        // Three digits fail the six-digit check.
        compose.awaitText("请输入 6 位验证码")
        // performTextInput appends, so the field now holds 123456 and passes, which leaves the
        // password as the next failure.
        compose.onNodeWithText("验证码").performTextInput("456")
        compose.onNodeWithText("设置密码").performTextInput("short")
        compose.onNodeWithText("注册").performClick()
        // "short" has five characters, under the minimum of eight.
        compose.awaitText("密码至少 8 位")
        assertFalse(compose.hasText("验证码已发送", substring = true))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.backendUrl
        }
    }
}
