/*
 * Exercises the Discover tab and the news reader through MainActivity, which each test launches
 * itself because the rule is an empty compose rule. An ordinary user sees only the scan row, while
 * the manager account sees the banner, the entries and the feed, so most tests start from
 * openManagerDiscover. Favourites are changed both through the UI and directly through AuroraApi,
 * and 刷新 pulls the backend's state back into the screen. One test stops the backend to show the
 * cached feed and article, then restarts it and writes its URL back into the property the client
 * reads.
 */
package com.quatetix.chat.app.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.quatetix.chat.MainActivity
import com.quatetix.chat.StandIns
import com.quatetix.chat.awaitText
import com.quatetix.chat.awaitUntil
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.hasText
import com.quatetix.chat.signIn
import com.quatetix.chat.signInWithEmail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * The Discover tab and news reader through MainActivity against the stand-ins. Each test reads its own seeded
 * article, as favourites stay on the backend between tests. The screen is tall enough for the whole feed; its width
 * stays Robolectric's default, as a wider one keeps Compose dialogs with text fields from idling.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1400dp")
class DiscoverTest {
    /**
     * The rule launches no activity, so each test starts MainActivity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Signs in as the manager; the awaited seeded title shows that the feed has loaded.
     */
    private fun openManagerDiscover() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.signInWithEmail(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD)
        compose.onNodeWithText("发现").performClick()
        compose.awaitText("非遗技艺进校园")
    }

    @Test
    fun anOrdinaryUserSeesOnlyTheScanRow() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.signIn(StandIns.newUser())
        compose.onNodeWithText("发现").performClick()
        compose.awaitText("扫一扫添加好友")
        compose.awaitText("普通用户发现页仅保留扫一扫")
        // The shared hasText helper returns a Boolean, so absence is checked at once, without
        // waiting.
        assertFalse(compose.hasText("振兴资讯"))
    }

    @Test
    fun aManagerSeesBannerEntriesAndNewsByCategoryAndFavourites() {
        openManagerDiscover()
        compose.onNodeWithContentDescription("锦绣山河").assertExists()
        compose.onNodeWithText("扫一扫").assertExists()
        compose.onNodeWithText("安全与隐私").assertExists()
        compose.onAllNodesWithText("文化")[0].performClick() // the tab, before the card that names it
        // Once the 文化 tab is picked, this title is no longer in the list.
        assertFalse(compose.hasText("数字乡村建设稳步推进"))
        // onNodeWithText needs exactly one ☆, so the filtered list shows a single article, and
        // this tap favourites it.
        compose.onNodeWithText("☆").performClick()
        compose.awaitText("★")
        compose.onNodeWithText("收藏").performClick()
        compose.onNodeWithText("非遗技艺进校园").assertExists()
        assertFalse(compose.hasText("数字乡村建设稳步推进"))
        // Marks n1 as a favourite for the manager straight on the backend. After 刷新 its title
        // joins the 收藏 list, which shows that the screen reloads favourites from the server.
        runBlocking { AuroraApi().run { setNewsFavorite(login(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD).accessToken, "n1", true) } }
        compose.onNodeWithText("刷新").performClick()
        compose.awaitText("数字乡村建设稳步推进")
    }

    @Test
    fun anArticleOpensWithItsBodyAndVideoAndIsFavourited() {
        openManagerDiscover()
        compose.onNodeWithText("国产大飞机完成新一轮试飞").performClick()
        compose.awaitText("后续将开展更多航线验证。")
        compose.onNodeWithText("视频为站内播放，不会跳转到系统浏览器").assertExists()
        // A favourite set in the reader carries back to the feed: after returning, the card shows
        // ★ and the reader's label is gone.
        compose.onNodeWithText("☆ 收藏").performClick()
        compose.awaitText("★ 已收藏")
        compose.onNodeWithText("← 返回").performClick()
        compose.awaitUntil { !compose.hasText("★ 已收藏") && compose.hasText("★") }
    }

    @Test
    fun theFeedAndACachedArticleShowWhenTheBackendIsUnreachable() {
        openManagerDiscover()
        compose.onNodeWithText("数字乡村建设稳步推进").performClick()
        compose.awaitText("各地将按季度公开进展。")
        compose.onNodeWithText("← 返回").performClick()
        // The stopped backend makes the refresh fail with the connection error shown as text,
        // while the feed loaded earlier stays on screen.
        StandIns.backend.stop()
        try {
            compose.onNodeWithText("刷新").performClick()
            compose.awaitText("Connection refused", substring = true)
            assertTrue(compose.hasText("数字乡村建设稳步推进"))
            // The article opened before the stop shows its body again, so it is read from a local
            // copy.
            compose.onNodeWithText("数字乡村建设稳步推进").performClick()
            compose.awaitText("各地将按季度公开进展。")
        } finally {
            // Restarting in finally leaves a backend for later tests. The URL that start() returns
            // is written into the property AuroraApi reads.
            System.setProperty(AuroraApi.BASE_URL_PROPERTY, StandIns.backend.start())
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Read once before any test, so StandIns is set up before the first activity launches.
            StandIns.backendUrl
        }
    }
}
