/*
 * Drives MainScreen's chat, contacts and me tabs through MainActivity. Data is seeded on the
 * homeserver with raw Matrix client calls and on the backend through AuroraApi. The companion
 * registers homeserver-only peers under a running counter, and its matrix helper signs each
 * request as any given user id and fails the test on any answer other than 200. Screens the app
 * starts for a result, such as the scanner or the photo picker, are answered through Robolectric's
 * shadow of the activity. Several tests end by joining a room as the peer, which only works if the
 * app created the room and invited that peer.
 */
package com.quatetix.chat.app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.quatetix.chat.AuroraApplication
import com.quatetix.chat.MainActivity
import com.quatetix.chat.StandIns
import com.quatetix.chat.awaitText
import com.quatetix.chat.awaitUntil
import com.quatetix.chat.hasText
import com.quatetix.chat.signIn
import com.quatetix.chat.signInWithEmail
import com.quatetix.chat.core.matrix.AuroraApi
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/** The home screen (MainScreen's tabs) through MainActivity, signed in against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    /**
     * Launches MainActivity before each test. Seeding in a test body therefore runs after launch
     * but before sign-in.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun chatsTabListsTheRoomsWithPreviewTimeUnreadCountsAndSearch() {
        val me = StandIns.newUser("me")
        val peer = user("老王")
        // The peer creates both rooms: one marked direct and one named group, each inviting me.
        val direct = StandIns.homeserver.createRoom(peer, JSONObject().put("is_direct", true).put("invite", JSONArray().put(StandIns.userId(me))))
        val group = StandIns.homeserver.createRoom(peer, JSONObject().put("name", "茶话会").put("invite", JSONArray().put(StandIns.userId(me))))
        // Me joins each room before the peer's message is sent, so both messages arrive in rooms
        // already joined.
        listOf(direct to "你好", group to "喝茶").forEach { (room, text) ->
            matrix("POST", "rooms/$room/join", StandIns.userId(me))
            // The body's hashCode serves as the transaction id in the send path, which gives each
            // of the two messages its own id.
            matrix("PUT", "rooms/$room/send/m.room.message/${text.hashCode()}", peer, JSONObject().put("msgtype", "m.text").put("body", text))
        }
        compose.signIn(me)
        compose.awaitText("喝茶")
        listOf("联系人", "老王", "你好", "群聊", "茶话会").forEach { compose.onNodeWithText(it).assertExists() }
        // Each room holds one unread message, so exactly two nodes read 1, and each of the two
        // previews shows an HH:mm time.
        assertEquals(2, compose.onAllNodesWithText("1").fetchSemanticsNodes().size)
        assertEquals(2, compose.onAllNodes(clockTime).fetchSemanticsNodes().size)
        // Searching 茶 keeps only the group, whose name contains that character.
        compose.onNodeWithText("搜索会话").performTextInput("茶")
        compose.onNodeWithText("老王").assertDoesNotExist()
        compose.onNodeWithText("茶话会").assertExists()
    }

    @Test
    fun theDirectChatDialogNeedsThreeCharactersAndOpensTheRoomWhileTheManagersInviteIsPending() {
        val peer = user("老赵")
        compose.signInWithEmail(StandIns.newCustomer("me"), StandIns.PASSWORD)
        // A new customer's chat list shows the manager's pending invitation; the direct chat must
        // still open while it is pending.
        compose.awaitText("邀请你加入房间")
        menu("发起私聊")
        // The dialog's field is the only text field other than the chat search box.
        compose.onNode(hasSetTextAction() and !hasText("搜索会话")).performTextInput("zh")
        // Two characters leave 发起 disabled.
        compose.onNodeWithText("发起").assertIsNotEnabled()
        // Replaces the input with the peer's localpart, that is, the user id without the leading @
        // and the :server part. For example, @peer3:host becomes peer3.
        compose.onNode(hasText("zh")).performTextReplacement(peer.removePrefix("@").substringBefore(':'))
        compose.onNodeWithText("发起").performClick()
        awaitChatWith(peer, "老赵")
    }

    @Test
    fun managersCreateGroupsThatNeedAName() {
        val member = user("小钱")
        compose.signInWithEmail(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD)
        menu("创建群聊")
        // With no group name entered, 创建 stays disabled.
        compose.onNodeWithText("创建").assertIsNotEnabled()
        compose.onNodeWithText("群名称").performTextInput("项目组")
        // The initial member is given as the new peer's full Matrix user id.
        compose.onNodeWithText("初始成员").performTextInput(member)
        compose.onNodeWithText("创建").performClick()
        // Filtering first keeps the check independent of how many rooms the shared manager account
        // already has.
        compose.onNodeWithText("搜索会话").performTextInput("项目")
        compose.awaitText("项目组")
        // The join succeeds only if the new group invited the member.
        matrix("POST", "rooms/${roomNamed("项目组")}/join", member)
    }

    @Test
    fun aScannedFriendCodeOpensTheDirectChatAndOtherTextIsRejected() {
        val peer = user("小孙")
        compose.signIn(StandIns.newUser("me"))
        // A text that is not a friend link is rejected with an error message.
        scan("hello")
        compose.awaitText("不是有效的好友二维码")
        compose.onNodeWithText("创建群聊").assertDoesNotExist()
        scan("aurora://user/" + Uri.encode(peer))
        awaitChatWith(peer, "小孙")
    }

    @Test
    fun contactsTabAnswersAndSendsFriendRequestsAndOpensTheManagersChat() {
        val me = StandIns.newCustomer("小明")
        val (white, ding, chen) = listOf("小白", "小丁", "小陈").map(StandIns::newCustomer)
        listOf(white, ding).forEach { runBlocking { AuroraApi().sendFriendRequest(AuroraApi().login(it, StandIns.PASSWORD).accessToken, me) } }
        compose.signInWithEmail(me, StandIns.PASSWORD)
        compose.onNodeWithText("通讯录").performClick()
        compose.awaitText("好友申请")
        // Accepts the first request. The other one is then the only request left, so 拒绝 matches a
        // single node.
        compose.onAllNodesWithText("接受")[0].performClick()
        compose.awaitText("通讯录好友")
        compose.onNodeWithText("拒绝").performClick()
        compose.awaitText("已拒绝好友申请")
        compose.onNodeWithText("新的朋友").performClick()
        // The request to 小陈 is addressed by e-mail and stays pending until 小陈 answers it.
        compose.onNodeWithText("用户名").performTextInput(chen)
        compose.onNodeWithText("加好友").performClick()
        compose.awaitText("等待对方确认")
        // Scrolls to the service section, the manager and the seat line, so that each of them gets
        // composed.
        listOf("我的服务", "李经理", "同席位用户 · 华东一席").forEach(::scrollTo)
        compose.onNodeWithText("搜索联系人").performTextInput("李")
        compose.onNodeWithText("小白").assertDoesNotExist()
        compose.onNodeWithText("李经理").performClick()
        compose.awaitText("输入消息")
    }

    @Test
    fun meTabEditsTheProfileChangesTheAvatarRequestsRealNameAndShowsFavourites() {
        val me = StandIns.newCustomer("小李")
        // One backend favourite gives the Me tab an article to list further down.
        runBlocking { AuroraApi().setNewsFavorite(AuroraApi().login(me, StandIns.PASSWORD).accessToken, "n1", true) }
        compose.signInWithEmail(me, StandIns.PASSWORD)
        compose.onNodeWithText("我").performClick()
        compose.awaitText("编辑资料")
        compose.onNodeWithText("编辑资料").performClick()
        // The name field is the editable node that holds the current name.
        compose.onNode(hasText("小李") and hasSetTextAction()).performTextReplacement("李小龙")
        compose.onNodeWithText("男").performClick()
        compose.onNodeWithText("年龄").performTextInput("30")
        compose.onNodeWithText("保存").performClick()
        passes("资料已更新")
        // Gender and age are shown together, as 男 · 30岁.
        listOf("李小龙", "男 · 30岁").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("实名认证").performClick()
        compose.onNodeWithText("真实姓名").performTextInput("李小龙")
        compose.onNodeWithText("证件号码").performTextInput("110101199001011234")
        compose.onNodeWithText("提交").performClick()
        compose.awaitText("实名认证已提交，等待审核")
        // An 8×8 red PNG written to a temp file is returned as the picked photo.
        val png = File.createTempFile("avatar", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The avatar shows the first character of the new name, 李; tapping it starts the picker
        // that returnResult answers.
        compose.onNodeWithText("李").performClick()
        returnResult(Intent().setData(Uri.fromFile(png)))
        passes("头像已更新")
        // Each scroll brings one section of the Me list into composition before the next lookup.
        scrollTo("数字乡村建设稳步推进")
        scrollTo("我的专属经理")
        scrollTo("钱包与提现")
        compose.onNodeWithText("钱包与提现").performClick()
        compose.awaitText("钱包")
        // System back closes the wallet. waitForIdle then lets the Me tab recompose before 设置 is
        // looked up.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        compose.onNodeWithText("设置").performClick()
        compose.awaitText("位置授权")
    }

    /**
     * Matches a node if any of its texts is exactly two digits, a colon and two digits, such as
     * 09:41.
     */
    private val clockTime = SemanticsMatcher("HH:mm") { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("\\d\\d:\\d\\d").matches(it.text) }
    }

    /** Waits for the snackbar [text] to show and go. */
    private fun passes(text: String) {
        compose.awaitText(text)
        compose.awaitUntil { !compose.hasText(text) }
    }

    /**
     * onNode needs exactly one scrollable container, which it then scrolls until a node with
     * [text] is composed.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun menu(item: String) {
        // The + menu's items exist only after it opens, so the item is awaited before it is
        // clicked.
        compose.onNodeWithText("+").performClick()
        compose.awaitText(item)
        compose.onNodeWithText(item).performClick()
    }

    /** The scanner is not rebuilt: its result comes back as the camera screen would return it. */
    private fun scan(contents: String) {
        menu("扫一扫")
        // The scanned text travels back in the SCAN_RESULT extra of the result Intent.
        returnResult(Intent().putExtra("SCAN_RESULT", contents))
    }

    /** Answers the screen the app last started for a result (scanner, photo picker). */
    private fun returnResult(data: Intent) {
        val activity = shadowOf(compose.activity)
        // Takes the most recent Intent started for a result and delivers [data] to it with
        // RESULT_OK.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
    }

    /** The chat screen opened on a direct room to which [peer] is invited (joining needs the invitation). */
    private fun awaitChatWith(peer: String, name: String) {
        compose.awaitText("输入消息")
        // The join works only while the peer's invitation exists, so it also confirms that the app
        // invited them.
        matrix("POST", "rooms/${roomNamed(name)}/join", peer)
    }

    private fun roomNamed(name: String) =
        runBlocking { (compose.activity.application as AuroraApplication).container.roomRepository.listRooms() }.single { it.name == name }.roomId

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.backendUrl
        }

        /**
         * Shared by every test in the class, so each new peer gets its own localpart: peer1, peer2
         * and so on.
         */
        private var next = 0

        /** A homeserver account that is no backend customer; returns its user id. */
        private fun user(displayName: String) = StandIns.homeserver.register("peer${++next}", StandIns.PASSWORD, displayName)!!

        /** A customer registered through the backend with the code it mailed; returns the e-mail address. */
        private fun matrix(method: String, path: String, userId: String, body: JSONObject = JSONObject()) {
            // Builds a v3 Client-Server URL and authenticates as [userId] with a fresh homeserver
            // login on every call.
            val conn = URL("${StandIns.homeserverUrl}/_matrix/client/v3/$path").openConnection() as HttpURLConnection
            conn.requestMethod = method
            conn.setRequestProperty("Authorization", "Bearer ${StandIns.homeserver.login(userId).accessToken}")
            // Every call writes a body, {} by default.
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toString().toByteArray()) }
            // Any status other than 200 fails the test, using the server's error body as the
            // message; a null errorStream becomes an empty text.
            assertTrue(conn.errorStream?.readBytes()?.decodeToString().orEmpty(), conn.responseCode == 200)
        }
    }
}
