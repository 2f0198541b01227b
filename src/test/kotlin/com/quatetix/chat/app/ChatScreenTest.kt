package com.quatetix.chat.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.quatetix.chat.AuroraApplication
import com.quatetix.chat.MainActivity
import com.quatetix.chat.StandIns
import com.quatetix.chat.TIMEOUT
import com.quatetix.chat.awaitText
import com.quatetix.chat.awaitUntil
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import com.quatetix.chat.core.matrix.ChatRepository
import com.quatetix.chat.core.matrix.GroupRepository
import com.quatetix.chat.core.matrix.MatrixClientFactory
import com.quatetix.chat.core.matrix.SessionStore
import com.quatetix.chat.core.model.ChatMessageKind
import com.quatetix.chat.hasText
import com.quatetix.chat.signIn
import com.quatetix.chat.signInWithEmail
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import stubs.backend.BackendStandIn

/** The chat screen and room details through MainActivity, signed in against the stand-ins, with a second user as the peer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ChatScreenTest.Microphone::class])
class ChatScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The application under test: its cache directory holds the picked attachments, and its
     * container gives the signed-in user's repositories.
     */
    private val app = ApplicationProvider.getApplicationContext<AuroraApplication>()
    private val api = AuroraApi()

    @Test
    fun opensARoomFromChatsAndSendsTextThePeerReceives() {
        val peer = Peer("bob")
        val me = signIn("amy")
        // The peer creates the room with the signed-in user invited and opens its own timeline,
        // whose messages the assertions read.
        val room = peer.open(runBlocking { peer.groups.createGroup("茶话会", listOf(me)) })
        openRoom("茶话会")
        send("你好")
        compose.awaitText("你好")
        // The message must reach the peer's timeline, not only the sender's screen.
        compose.awaitUntil { room.messages.value.map { it.body } == listOf("你好") }
        // This message is only whitespace; the final assertion shows that it never reaches the
        // room.
        send("   ")
        // Sent by the peer, so it must show on screen together with the peer's name.
        runBlocking { room.sendText("欢迎") }
        compose.awaitText("欢迎")
        compose.awaitText("bob")
        assertEquals(listOf("你好", "欢迎"), room.messages.value.map { it.body })
    }

    @Test
    fun sendsAnImageAFileAndAVoiceMessage() {
        val peer = Peer("cid")
        // The argument signs the user in through the UI after the peer has logged in, and the room
        // is created with that user invited.
        val room = peer.open(runBlocking { peer.groups.createGroup("素材", listOf(signIn("dot"))) })
        openRoom("素材")
        // A real PNG is written to the cache and handed back to the picker as a file URI.
        pick("图片", File(app.cacheDir, "pic.png").apply { writeBytes(PNG) })
        // The image message is found by its content description, which is the file's name.
        compose.awaitUntil { compose.onAllNodesWithContentDescription("pic.png").fetchSemanticsNodes().isNotEmpty() }
        pick("文件", File(app.cacheDir, "notes.txt").apply { writeText("会议纪要") })
        compose.awaitText("📄 notes.txt")
        // Tapping the file message saves it, and the bytes must land in the app's external
        // Downloads directory under the same name.
        compose.onNodeWithText("📄 notes.txt").performClick()
        compose.awaitText("已保存：notes.txt")
        assertArrayEquals("会议纪要".toByteArray(), File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "notes.txt").readBytes())

        // The microphone permission is granted on the shadow application before the voice mode is
        // opened.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        compose.onNodeWithText("语音").performClick()
        compose.awaitText("点击 录音")
        compose.onNodeWithText("点击 录音").performClick()
        // This tap stops the recorder, which runs the Microphone shadow's stop and writes the
        // recording's bytes before the clip is sent.
        compose.onNodeWithText("录音中… 点击发送").performClick()
        compose.awaitText("▶ 语音")
        compose.awaitUntil { room.messages.value.size == 3 }
        // The three messages arrive in the order sent: image, file, voice.
        assertEquals(listOf(ChatMessageKind.IMAGE, ChatMessageKind.FILE, ChatMessageKind.AUDIO), room.messages.value.map { it.kind })
    }

    @Test
    fun editsAndDeletesAnOwnMessage() {
        val peer = Peer("eve")
        val room = peer.open(runBlocking { peer.groups.createGroup("改稿", listOf(signIn("fay"))) })
        openRoom("改稿")
        send("草稿")
        act("草稿", "编辑")
        // The edit field is the text field that now holds the message, found by both matchers.
        compose.onNode(hasSetTextAction() and hasText("草稿")).performTextReplacement("定稿")
        compose.onNodeWithText("保存").performClick()
        compose.awaitText("已编辑", substring = true)
        // Editing replaces the one message instead of adding another: it stays single, marked
        // edited, with the new body.
        compose.awaitUntil { room.messages.value.singleOrNull()?.run { edited && body == "定稿" } == true }
        act("定稿", "删除")
        compose.awaitText("[消息已删除]")
        compose.awaitUntil { room.messages.value.single().redacted }
    }

    @Test
    fun aManagedRoomShowsItsNoticeAndIsArchived() {
        val email = "gil@aurora.test"
        // Registers the customer and fetches its chat with the manager; that room ID keys the
        // backend's archive.
        val roomId = runBlocking { api.managerChat(customer(email, "gil")).roomId }
        compose.signInWithEmail(email, StandIns.PASSWORD)
        openRoom("李经理")
        compose.awaitText("本会话由华东一席提供服务", substring = true)
        send("我要咨询")
        act("我要咨询", "编辑")
        compose.onNode(hasSetTextAction() and hasText("我要咨询")).performTextReplacement("我要投诉")
        compose.onNodeWithText("保存").performClick()
        // The backend archives managed rooms, and the edit updates the single archived entry
        // instead of adding one.
        compose.awaitUntil { StandIns.backend.archived(roomId).singleOrNull()?.optBoolean("edited") == true }
        assertEquals("我要投诉", StandIns.backend.archived(roomId).single().getString("body"))
        act("我要投诉", "删除")
        // The deletion is recorded on that same entry as a deleted flag.
        compose.awaitUntil { StandIns.backend.archived(roomId).single().optBoolean("deleted") }
    }

    @Test
    fun aManagerOpeningACustomersChatSeesTheirLocation() {
        val token = customer("kim@aurora.test", "金女士")
        runBlocking {
            // The customer consents to location sharing and reports presence, so the backend has a
            // location to show the manager.
            api.updateProfile(token, mapOf("location_consent" to true))
            api.presence(token)
        }
        compose.signInWithEmail(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD)
        compose.onNodeWithText("我").performClick()
        compose.awaitText("设置")
        compose.onNodeWithText("设置").performScrollTo().performClick()
        // Scrolling to the customer fails until the list holds them, so it is retried until
        // TIMEOUT.
        compose.waitUntil(TIMEOUT) { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("金女士")) }.isSuccess }
        compose.onNodeWithText("金女士").performClick()
        compose.awaitText("对方位置：内网IP")
    }

    @Test
    fun roomDetailsListsMembersInvitesKicksAndLeaves() {
        val peer = Peer("hal")
        val me = signIn("ivy")
        // Created through the signed-in user's own repository with no invitees, so the room starts
        // with one member.
        val roomId = runBlocking { app.container.groupRepository.createGroup("议事", emptyList()) }
        openRoom("议事")
        compose.onNodeWithText("···").performClick()
        compose.awaitText("成员（1）")
        compose.awaitText("已加入", substring = true)
        invite("  ")
        compose.onNodeWithText("邀请").assertIsEnabled()
        invite("@nobody:localhost")
        // Inviting an unknown user shows the homeserver's error, which must then clear on its own
        // while awaitUntil advances the app's clock.
        compose.awaitText("Unknown user @nobody:localhost", substring = true)
        compose.awaitUntil { !compose.hasText("Unknown user", substring = true) }
        compose.awaitText("成员（1）")
        invite(peer.userId)
        compose.awaitText("${peer.userId} · 已邀请")
        // The kick button is the one beside the invited peer's row.
        compose.onNode(hasText("移出") and hasAnySibling(hasText("${peer.userId} · 已邀请"))).performClick()
        compose.awaitText("${peer.userId} · 已离开")
        compose.onNodeWithText("退出会话").performClick()
        // Leaving returns to the chats list, where the room no longer shows; the homeserver must
        // also no longer count the user as joined.
        compose.awaitUntil { compose.hasText("消息") && !compose.hasText("议事") }
        assertEquals(false, StandIns.homeserver.isJoined(roomId, me))
    }

    // ===== helpers =====

    private fun signIn(name: String): String = StandIns.newUser(name).also { compose.signIn(it) }.let(StandIns::userId)

    /** Registers a customer of the backend (assigned to its manager) and returns the session's token. */
    private fun customer(email: String, name: String): String = runBlocking {
        // Registration needs the code the backend mailed, which is read back from its mail log.
        api.requestRegisterCode(email)
        api.register(email, StandIns.mailedCode(email), StandIns.PASSWORD, name)!!.accessToken
    }

    private fun openRoom(name: String) {
        compose.awaitText(name)
        compose.onNodeWithText(name).performClick()
        compose.awaitText("输入消息")
    }

    private fun send(text: String) {
        // onNode needs a single match, and here that match is the chat screen's message input.
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithText("发送").performClick()
    }

    /** Long-presses [message] until its menu offers [action] (once the server's copy is in), then picks it. */
    private fun act(message: String, action: String) {
        compose.waitUntil(TIMEOUT) {
            // The long press can miss while the message is absent, so runCatching keeps the loop
            // going until the action appears.
            runCatching { compose.onNodeWithText(message).performTouchInput { longClick() } }
            compose.hasText(action)
        }
        compose.onNodeWithText(action).performClick()
    }

    private fun invite(userId: String) {
        // Uses replacement rather than input, so each invite starts from an empty field instead of
        // being appended to the last ID.
        compose.onNode(hasSetTextAction()).performTextReplacement(userId)
        compose.onNodeWithText("邀请").performClick()
    }

    /** Opens the attachment menu's [entry] and answers Android's picker with [file]. */
    private fun pick(entry: String, file: File) {
        compose.onNodeWithText("＋").performClick()
        compose.onNodeWithText(entry).performClick()
        // Lets the picker's launch be recorded before its result is answered.
        compose.waitForIdle()
        val activity = shadowOf(compose.activity)
        // Answers the picker with RESULT_OK and a file URI.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** A second user with the app's repositories on storage of its own. */
    private inner class Peer(name: String) {
        val localpart = StandIns.newUser(name)
        val userId = StandIns.userId(localpart)
        /**
         * Moves the peer's files, cache and preferences into per-localpart places, so its session
         * does not overwrite the signed-in user's matrix_session preferences.
         * getApplicationContext returns the wrapper, so the redirection also holds for anything
         * that asks for the application context.
         */
        private val context = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
            override fun getFilesDir() = File(app.filesDir, localpart).apply { mkdirs() }
            override fun getCacheDir() = File(app.cacheDir, localpart).apply { mkdirs() }
            override fun getSharedPreferences(prefs: String, mode: Int) = app.getSharedPreferences("$localpart.$prefs", mode)
        }
        private val auth = AuthRepository(MatrixClientFactory(context), SessionStore(context))
        val groups = GroupRepository(auth)
        val chat = ChatRepository(auth)

        init {
            // The peer logs in on the homeserver before it creates any room.
            runBlocking { auth.login(StandIns.homeserverUrl, localpart, StandIns.PASSWORD) }
        }

        fun open(roomId: String) = runBlocking { chat.openTimeline(roomId) }
    }

    /** The microphone is not rebuilt: the recorder "records" these bytes into the file it was given. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            super.stop()
            // The bytes are written after the base stop, so the output file holds them whenever a
            // recording is sent.
            File(outputPath).writeBytes(byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112))
        }
    }

    companion object {
        /**
         * A 64×48 RGB image encoded by the host JVM's ImageIO, so the attachment is a valid PNG.
         */
        private val PNG = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.backendUrl
        }
    }
}
