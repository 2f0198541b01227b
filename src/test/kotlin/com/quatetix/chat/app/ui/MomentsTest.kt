/*
 * Tests the moments overlay, opened from the Me tab, under the manager account. Posts and comments
 * are seeded or removed directly through AuroraApi, sometimes while the overlay is open. Each test
 * launches MainActivity itself, signs in and waits for the 同心圈动态 header; openMoments returns the
 * scenario so that a test can answer the image picker through the activity's shadow. Because the
 * feed is newest first and every test shares one backend, index 0 of a repeated button belongs to
 * the post that test just created. One test registers a second account with its mailed code, to
 * check deletion rights and that a blank post cannot be published.
 */
package com.quatetix.chat.app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ActivityScenario
import com.quatetix.chat.MainActivity
import com.quatetix.chat.StandIns
import com.quatetix.chat.awaitText
import com.quatetix.chat.awaitUntil
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.hasText
import com.quatetix.chat.signInWithEmail
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * The moments overlay (我 → 朋友圈) through MainActivity against the stand-ins, signed in as the manager. The feed
 * is newest first, so the first of several like, comment or delete buttons belongs to the post a test just made.
 * Robolectric's default width, as in DiscoverTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1400dp")
class MomentsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * A client for direct backend calls made beside the UI.
     */
    private val api = AuroraApi()

    /**
     * Returns the scenario so that a test can reach the activity and answer a started picker.
     */
    private fun openMoments(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.signInWithEmail(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD)
        compose.onNodeWithText("我").performClick()
        compose.awaitText("朋友圈")
        compose.onNodeWithText("朋友圈").performClick()
        compose.awaitText("同心圈动态")
        return scenario
    }

    /**
     * Logs in afresh on every call, so each direct call carries a new token.
     */
    private suspend fun managerToken() = api.login(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD).accessToken

    /**
     * Posts as the manager with no media, before or while the overlay is shown.
     */
    private fun managerPosts(body: String, visibility: String = "public") = runBlocking {
        api.postMoment(managerToken(), body, visibility, emptyList())
    }

    @Test
    fun postsTextWithVisibilityAndAPickedImage() {
        val scenario = openMoments()
        compose.onNodeWithText("＋ 发布").performClick()
        // Picks 好友 visibility, which the feed later shows as 仅好友可见.
        compose.onNodeWithText("好友").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("春天的田野")
        // The counter reads 0/9 before a file is picked and 1/9 after one is added.
        compose.onNodeWithText("添加图片或视频（0/9）").performClick()
        val picture = File.createTempFile("picked", ".png").apply {
            val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GREEN) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the picker the overlay started with a 16×16 green PNG file.
        scenario.onActivity {
            val picker = shadowOf(it).nextStartedActivityForResult.intent
            shadowOf(it).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        compose.awaitText("添加图片或视频（1/9）")
        compose.onNodeWithText("发布").performClick()
        compose.awaitText("春天的田野")
        compose.awaitText("仅好友可见")
        // The post counts as shown with its media once a node described 同心圈媒体 exists.
        compose.awaitUntil { compose.onAllNodesWithContentDescription("同心圈媒体").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun likesAndAddsAndDeletesAComment() {
        val moment = managerPosts("一起赏花")
        // This comment is made before the overlay opens, so the first load of the comments already
        // has one entry.
        runBlocking { api.postMomentComment(managerToken(), moment.momentId, "先到的评论") }
        openMoments()
        compose.awaitText("一起赏花")
        // Index 0 is the newest post's like button, which belongs to this post.
        compose.onAllNodesWithText("♡ 赞")[0].performClick()
        // One like makes the summary name you and a count of 1.
        compose.awaitText("♥ 你 等 1 人觉得很赞")
        compose.onNodeWithText("评论 1").performClick()
        compose.awaitText("先到的评论") // the loaded list is in before a new comment joins it
        compose.onNode(hasSetTextAction()).performTextInput("花开正好")
        compose.onNodeWithText("发送评论").performClick()
        // The field holds the same text until it is cleared: wait for the posted comment itself.
        compose.awaitUntil { compose.onAllNodes(hasText("花开正好") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("删除")[2].performClick() // the post's own delete and the first comment's come first
        // Deleting the new comment removes its text. Collapsing the comments then shows 评论 1
        // again, never 评论 2.
        compose.awaitUntil { !compose.hasText("花开正好") }
        compose.onNodeWithText("收起评论").performClick()
        compose.awaitText("评论 1")
        assertFalse(compose.hasText("评论 2"))
    }

    @Test
    fun aCommentOnAPostDeletedMeanwhileTellsWhyItFailed() {
        // The post exists when the feed loads and is deleted on the backend while the comment box
        // is open, so the send fails with the server's reason.
        val moment = managerPosts("马上删除的动态")
        openMoments()
        compose.awaitText("马上删除的动态")
        // Opens the newest post's comment box, the first 评论 0.
        compose.onAllNodesWithText("评论 0")[0].performClick()
        runBlocking { api.deleteMoment(managerToken(), moment.momentId) }
        compose.onNode(hasSetTextAction()).performTextInput("来晚了")
        compose.onNodeWithText("发送评论").performClick()
        compose.awaitText("动态不存在")
    }

    @Test
    fun deletesAnOwnPost() {
        managerPosts("要删掉的动态")
        openMoments()
        compose.awaitText("要删掉的动态")
        compose.onAllNodesWithText("删除")[0].performClick()
        // The confirm dialog has its own 删除 button, told apart from the row's button by its dialog
        // ancestor.
        compose.onNode(hasText("删除") and hasAnyAncestor(isDialog())).performClick()
        compose.awaitText("动态已删除")
        assertFalse(compose.hasText("要删掉的动态"))
    }

    @Test
    fun aBlankPostIsNotSentAndAnotherUsersPostCannotBeDeleted() {
        val email = "reader@aurora.test"
        runBlocking {
            api.requestRegisterCode(email)
            // Registers a second account with the code read from the mail log; !! fails the test
            // if registration returns null.
            val reader = api.register(email, StandIns.mailedCode(email), StandIns.PASSWORD, "读者")!!
            api.postMoment(reader.accessToken, "读者的公开动态", "public", emptyList())
        }
        openMoments()
        compose.awaitText("读者的公开动态")
        // The reader's post is the newest: no delete button shares its row with its like button.
        val row = compose.onAllNodesWithText("♡ 赞")[0].fetchSemanticsNode().boundsInRoot.top
        // None of the 删除 buttons may sit on that row.
        assertTrue(compose.onAllNodesWithText("删除").fetchSemanticsNodes().none { it.boundsInRoot.top == row })
        compose.onNodeWithText("＋ 发布").performClick()
        // Spaces alone leave 发布 disabled, so a blank post cannot be sent.
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        compose.onNodeWithText("发布").assertIsNotEnabled()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.backendUrl
        }
    }
}
