/*
 * Drives the Me screen and the wallet end to end through MainActivity under Robolectric. Each test
 * signs in through the shared compose helpers, opens an entry from the 我 tab, and then waits for
 * texts that the backend's answers produce. Data is seeded before the screen opens, either by
 * registering a customer through StandIns or by calling StandIns.backend directly, so the screen's
 * first load already sees it. All tests share one backend, so each one uses either a freshly
 * registered customer or the fixed manager account.
 */
package com.quatetix.chat.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.quatetix.chat.AuroraApplication
import com.quatetix.chat.MainActivity
import com.quatetix.chat.StandIns
import com.quatetix.chat.awaitText
import com.quatetix.chat.awaitUntil
import com.quatetix.chat.signInWithEmail
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * The Me screen (设置, reached from the Me tab) and the wallet through MainActivity, signed in against the stand-ins.
 * The screen is tall enough for the whole lists. (The Me tab's own jobs are in HomeScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class MeAndWalletTest {
    /**
     * Launches MainActivity before each test, so every sign-in starts from the app's first screen.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Waits for [entry] before clicking it, because looking up a node that is not composed yet
     * fails at once instead of waiting.
     */
    private fun openFromMeTab(email: String, password: String, entry: String) {
        compose.signInWithEmail(email, password)
        compose.onNodeWithText("我").performClick()
        compose.awaitText(entry)
        compose.onNodeWithText(entry).performClick()
    }

    @Test
    fun checksInOnceADayAndTurnsLocationConsentOnAndOff() {
        // A new customer is used so that no check-in has happened yet today for this account.
        openFromMeTab(StandIns.newCustomer("checkin"), StandIns.PASSWORD, "设置")
        compose.awaitText("每日签到")
        compose.onNodeWithText("每日签到").performClick()
        // The first check-in reports its reward and turns the row into 今日已签到. Tapping that row
        // again only reports that today's check-in is already done.
        compose.awaitText("签到成功，获得 10 积分")
        compose.awaitText("今日已签到")
        compose.onNodeWithText("今日已签到").performClick()
        compose.awaitText("今天已经签过到了")
        // Two taps on 位置授权 turn consent on and then off, and each tap is confirmed by its own
        // message.
        compose.onNodeWithText("位置授权").performClick()
        compose.awaitText("已开启位置授权")
        compose.onNodeWithText("位置授权").performClick()
        compose.awaitText("已关闭位置授权")
    }

    @Test
    fun aManagerOpensACustomerChatAndItsRoomIsWrittenBack() {
        // Registering 客户甲 before sign-in gives the manager an assignment row for that customer on
        // the first load.
        StandIns.newCustomer("客户甲")
        openFromMeTab(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD, "设置")
        compose.awaitText("客户甲")
        // The matched node must hold both the name and 发起会话, so the click lands on that customer's
        // start-chat action.
        compose.onNode(hasText("客户甲") and hasText("发起会话")).performClick()
        compose.awaitText("输入消息")
        compose.onNodeWithText("‹ 返回").performClick()
        // 刷新 reloads the assignments. The row switches from 发起会话 to 进入会话 only once the new room
        // has been stored for the assignment, which the poll below waits for.
        compose.onNodeWithText("刷新").performClick()
        compose.awaitUntil("the room was not written back") {
            compose.onAllNodes(hasText("客户甲") and hasText("进入会话")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun walletShowsBalanceRatePaymentCodeLedgerAndWithdrawalsThenOpensTheSeatManagerChat() {
        val email = StandIns.newCustomer("wallet")
        // Worked numbers: 2000 recharged minus 1500 withdrawn leaves the 500 积分 awaited below. At
        // 100 points per yuan, the 1500-point withdrawal shows as ¥15.00.
        StandIns.backend.recharge(email, 2000)
        StandIns.backend.setPaymentMethod(email, "alipay", "张三", "alipay-qr")
        StandIns.backend.withdraw(email, "alipay", 1500)
        openFromMeTab(email, StandIns.PASSWORD, "钱包与提现")
        compose.awaitText("500 积分")
        // Every text here comes from the seeding above: the rate line, the alipay method under 张三,
        // both ledger deltas, and the withdrawal still under review.
        for (text in listOf("1 元 = 100 积分 · 满 1000 积分可提现", "支付宝收款码", "充值", "+2000", "提现", "-1500", "-¥15.00", "支付宝 · 张三", "审核中 ¥15.00")) {
            compose.awaitText(text)
        }
        // This customer has a seat manager, so the button opens a chat; the message input shows
        // that it opened.
        compose.onNodeWithText("联系席位经理充值").performClick()
        compose.awaitText("输入消息")
    }

    /** The manager has no seat manager: the wallet names none, and the view model takes no id that isn't a user id. */
    @Test
    fun anAccountWithoutSeatManagerIsToldSo() {
        openFromMeTab(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD, "钱包与提现")
        compose.awaitText("充值与提现由席位经理办理")
        // With no manager to open, the button answers with a message instead of a chat screen.
        compose.onNodeWithText("联系席位经理充值").performClick()
        compose.awaitText("当前账号尚未分配席位经理")
    }

    @Test
    fun aMissingTokenIsReportedByTheWalletAndTheMeScreen() {
        compose.signInWithEmail(StandIns.newCustomer("notoken"), StandIns.PASSWORD)
        compose.onNodeWithText("我").performClick()
        // Waiting here makes sure the Me tab is composed before the session is dropped.
        compose.awaitText("钱包与提现")
        // Logs out through the app's own container rather than the UI, so the screens still on
        // show hold no token the next time they load.
        runBlocking { ApplicationProvider.getApplicationContext<AuroraApplication>().container.authRepository.logout() }
        compose.onNodeWithText("钱包与提现").performClick()
        compose.awaitText("登录已失效")
        // After going back, the 设置 screen loads without a token too and reports the same message.
        compose.onNodeWithText("‹ 返回").performClick()
        compose.onNodeWithText("设置").performClick()
        compose.awaitText("登录已失效")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // The value is discarded; the read runs whatever StandIns does on first access, once
            // for the class, before any activity launches.
            StandIns.backendUrl
        }
    }
}
