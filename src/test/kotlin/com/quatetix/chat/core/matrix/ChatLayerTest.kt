package com.quatetix.chat.core.matrix

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import com.quatetix.chat.AuroraApplication
import com.quatetix.chat.core.model.ChatMessage
import com.quatetix.chat.core.model.ChatMessageKind
import com.quatetix.chat.core.model.MessageDeliveryState
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientException
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.homeserver.HomeserverStandIn

/**
 * The chat layer as the app joins it (AuroraApplication's container: the native library stand-in as its SDK)
 * against the homeserver stand-in on loopback. A peer is a second set of the same repositories on storage of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLayerTest {
    private val app = ApplicationProvider.getApplicationContext<AuroraApplication>()
    /**
     * "me" reuses the container's own AuthRepository, the same instance the app would use, on the
     * app's real files, cache and preferences.
     */
    private val me = Repositories(app.container.authRepository)
    /**
     * Starts with me.auth; peer() and the next-launch repository in the restore test append
     * theirs, and logOut walks the whole list.
     */
    private val signedIn = mutableListOf(me.auth)

    /**
     * Bundles one AuthRepository with the three repositories built on it, so all of them act as
     * the same user; userId is set only by signIn, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private class Repositories(val auth: AuthRepository) {
        val rooms = RoomRepository(auth)
        val groups = GroupRepository(auth)
        val chat = ChatRepository(auth)
        lateinit var userId: String
    }

    /**
     * runCatching around each logout keeps one failure from skipping the rest, e.g. a session
     * already logged out by the test or one that never signed in.
     */
    @After
    fun logOut() = runBlocking { signedIn.forEach { runCatching { it.logout() } } }

    @Test
    fun logsInWithHomeserverUsernameAndPassword() = runBlocking<Unit> {
        // The returned name carries a counter suffix, so the user id is built from it rather than
        // from "alice".
        val name = register("alice")
        val profile = me.auth.login(url, name, PASSWORD)
        assertEquals("@$name:localhost", profile.userId)
        assertEquals(profile.userId, hs.userIdForToken(me.auth.accessToken()!!))

        // A separate AuthRepository is used so the failed login cannot disturb me's session; the
        // asserted message carries the server's status and error code.
        val wrong = failure { AuthRepository(MatrixClientFactory(app), SessionStore(app)).login(url, name, "wrong") }
        assertTrue(wrong is ClientException && wrong.message!!.contains("[403 / M_FORBIDDEN] Invalid username or password"))
    }

    @Test
    fun restoresTheSavedSessionUnlessTheServerEndedIt() = runBlocking<Unit> {
        signIn(me, "bert")
        val roomId = me.groups.createGroup("Saved", emptyList())
        // Acts as the next app launch: a new AuthRepository on the same context must find me's
        // saved session through SessionStore and restore it with the same token.
        val nextLaunch = Repositories(AuthRepository(MatrixClientFactory(app), SessionStore(app))).also { signedIn += it.auth }
        assertEquals(me.userId, nextLaunch.auth.restore()!!.userId)
        assertEquals(me.auth.accessToken(), nextLaunch.auth.accessToken())
        assertEquals(listOf("Saved"), nextLaunch.rooms.listRooms().filter { it.roomId == roomId }.map { it.name })

        // Ends the session on the server directly over HTTP, bypassing the repository, so the
        // store still holds a token the server no longer accepts.
        post("/_matrix/client/v3/logout", me.auth.accessToken()!!)
        val stale = AuthRepository(MatrixClientFactory(app), SessionStore(app))
        assertTrue(failure { stale.restore() }.message!!.contains("M_UNKNOWN_TOKEN"))
        // After the failing attempt, a second restore is expected to return null rather than throw
        // again.
        assertNull(stale.restore())
    }

    @Test
    fun logsOutOnTheServerAndWipesSessionStoreAndKey() = runBlocking<Unit> {
        signIn(me, "cleo")
        val token = me.auth.accessToken()!!
        // Proves the store directory exists while signed in, so the absence check after logout
        // means something.
        assertTrue(File(app.filesDir, "matrix").isDirectory)
        me.auth.logout()
        assertNull(hs.userIdForToken(token))
        assertNull(me.auth.accessToken())
        assertNull(SessionStore(app).load())
        // Logout must remove the store directories under both files and cache and empty the
        // matrix_store_secret preferences.
        assertFalse(File(app.filesDir, "matrix").exists() || File(app.cacheDir, "matrix").exists())
        assertTrue(app.getSharedPreferences("matrix_store_secret", Context.MODE_PRIVATE).all.isEmpty())
    }

    @Test
    fun listsRoomsNewestFirstWithPreviewTimeAndUnreadCount() = runBlocking<Unit> {
        signIn(me, "dina")
        val peer = peer("eli")
        val older = me.groups.createGroup("Older", listOf(peer.userId))
        val newer = me.groups.createGroup("Newer", listOf(peer.userId))
        // open waits for the room to arrive through sync before opening it; use closes each
        // session once the sends are done.
        peer.open(older).use { it.sendText("first") }
        peer.open(newer).use { it.sendText("second"); it.sendText("third") }

        // Polls until all three unread messages are counted (1 in Older plus 2 in Newer), since
        // earlier snapshots may hold partial counts.
        val rows = await { me.rooms.listRooms().takeIf { rows -> rows.sumOf { it.unreadCount } == 3 } }
        assertEquals(listOf(newer, older), rows.map { it.roomId })
        assertEquals(listOf("third", "first"), rows.map { it.lastMessagePreview })
        assertEquals(listOf(2, 1), rows.map { it.unreadCount })
        // Timestamps must be non-increasing down the list and positive.
        assertTrue(rows[0].lastMessageTs >= rows[1].lastMessageTs && rows[1].lastMessageTs > 0)
    }

    @Test
    fun createsAGroupWithItsInitialMembers() = runBlocking<Unit> {
        signIn(me, "finn")
        val peer = peer("gus")
        val roomId = me.groups.createGroup("Team", listOf(peer.userId))
        // Right after creation the creator has joined while the peer is only invited.
        assertEquals(
            mapOf(me.userId to "join", peer.userId to "invite"),
            me.groups.members(roomId).associate { it.userId to it.membership },
        )
        val invited = await { peer.rooms.listRooms().singleOrNull { it.roomId == roomId } }
        // Before joining, the invitee's row shows the room name and a fixed preview string instead
        // of a message.
        assertEquals(listOf("Team", "邀请你加入房间"), listOf(invited.name, invited.lastMessagePreview))
        assertFalse(invited.isDirect)
    }

    @Test
    fun startsADirectChat() = runBlocking<Unit> {
        signIn(me, "hana")
        val peer = peer("ivo")
        val roomId = me.groups.startDirect(peer.userId)
        assertTrue(await { me.rooms.listRooms().singleOrNull { it.roomId == roomId } }.isDirect)
        val invited = await { peer.rooms.listRooms().singleOrNull { it.roomId == roomId } }
        assertTrue(invited.isDirect)
        // register sets the display name to the bare name, so the peer sees the direct chat named
        // "hana" although the user id carries a counter.
        assertEquals("hana", peer.open(roomId).use { it.roomName })
    }

    @Test
    fun invitesAndKicksMembers() = runBlocking<Unit> {
        signIn(me, "jon")
        val peer = peer("kai")
        val roomId = me.groups.createGroup("Club", emptyList())
        // The padded id checks that invite trims its input.
        me.groups.invite(roomId, " ${peer.userId} ")
        // Opening joins the invited room; the session itself is closed at once because only the
        // join matters.
        peer.open(roomId).close()
        assertEquals("join", me.groups.members(roomId).single { it.userId == peer.userId }.membership)
        me.groups.kick(roomId, peer.userId)
        assertEquals("leave", me.groups.members(roomId).single { it.userId == peer.userId }.membership)
        // Checks the kick on the server as well as in the member list.
        assertFalse(hs.isJoined(roomId, peer.userId))
    }

    @Test
    fun leavesARoom() = runBlocking<Unit> {
        signIn(me, "lea")
        val roomId = me.groups.createGroup("Bye", emptyList())
        // Waits until the room is listed, so its later absence shows the leave and not a sync that
        // had not arrived yet.
        await { me.rooms.listRooms().singleOrNull { it.roomId == roomId } }
        me.groups.leave(roomId)
        assertFalse(hs.isJoined(roomId, me.userId))
        // takeIf { it } maps false to null so await keeps polling until the room is gone.
        assertTrue(await { me.rooms.listRooms().none { it.roomId == roomId }.takeIf { it } })
    }

    @Test
    fun opensATimelineWithTheFirstPageThenLiveUpdates() = runBlocking<Unit> {
        signIn(me, "mia")
        val peer = peer("ned")
        val roomId = me.groups.createGroup("Live", listOf(peer.userId))
        val theirs = peer.open(roomId)
        // These two are sent before me opens the timeline, so they must come with the first page,
        // while "three" must arrive as a live update.
        theirs.sendText("one")
        theirs.sendText("two")
        me.chat.openTimeline(roomId).use { session ->
            assertEquals("Live", session.roomName)
            assertEquals(listOf("one", "two"), await { session.messages.value.map { it.body }.takeIf { it.size == 2 } })
            theirs.sendText("three")
            val last = await { session.messages.value.getOrNull(2) }
            assertEquals(listOf("three", peer.userId, false, MessageDeliveryState.SENT), listOf(last.body, last.sender, last.isOwn, last.deliveryState))
        }
        theirs.close()
    }

    @Test
    fun sendsTextImageFileAndVoiceAndFetchesMediaAndThumbnails() = runBlocking<Unit> {
        signIn(me, "ora")
        val peer = peer("pia")
        val roomId = me.groups.createGroup("Media", listOf(peer.userId))
        // A new BufferedImage has zero-filled pixels, so this encodes a plain 800×600 image.
        val picture = png(800, 600)
        val notes = "meeting notes".toByteArray()
        me.chat.openTimeline(roomId).use { session ->
            session.sendText("hello")
            session.sendImage(picture, "pic.png", "image/png")
            session.sendFile(notes, "notes.txt", "text/plain")
            session.sendVoice(byteArrayOf(1, 2, 3), "voice.ogg", "audio/ogg", 1500)
            // Matrix event ids begin with "$", so this waits until all four sends carry server
            // event ids rather than local ones.
            val sent = await { session.messages.value.takeIf { it.size == 4 && it.all { m -> m.eventId.startsWith("$") } } }
            assertEquals(listOf(ChatMessageKind.TEXT, ChatMessageKind.IMAGE, ChatMessageKind.FILE, ChatMessageKind.AUDIO), sent.map { it.kind })
            assertEquals(listOf("hello", "pic.png", "notes.txt", "[语音]"), sent.map { it.body })
            assertEquals(listOf(null, "image/png", "text/plain", "audio/ogg"), sent.map { it.mimeType })
            assertTrue(sent.all { it.isOwn && it.deliveryState == MessageDeliveryState.SENT })

            assertArrayEquals(picture, session.loadMedia(sent[1].eventId))
            // The thumbnail fetched for the 800-pixel-wide image decodes at 480 pixels wide.
            assertEquals(480, ImageIO.read(session.loadMedia(sent[1].eventId, thumbnail = true)!!.inputStream()).width)
            assertArrayEquals(notes, session.loadMedia(sent[2].eventId))
        }
        // The peer opens only after all four are sent, so they reach it in the first page.
        val received = peer.open(roomId).use { session -> await { session.messages.value.takeIf { it.size == 4 } } }
        assertEquals(listOf("hello", "pic.png", "notes.txt", "[语音]"), received.map { it.body })
    }

    @Test
    fun editsAndRedactsThroughTheHomeserver() = runBlocking<Unit> {
        signIn(me, "quin")
        val peer = peer("rui")
        val roomId = me.groups.createGroup("Edits", listOf(peer.userId))
        val theirs = peer.open(roomId)
        me.chat.openTimeline(roomId).use { session ->
            session.sendText("draft")
            val draft = await { session.messages.value.singleOrNull { it.eventId.startsWith("$") } }
            assertTrue(draft.editable)
            session.editText(draft.eventId, "final")
            // single() holds throughout: the edit changes the existing item instead of adding one.
            val edited = await { session.messages.value.single().takeIf { it.edited } }
            assertEquals("final", edited.body)
            assertEquals(listOf("final"), await { theirs.messages.value.takeIf { it.singleOrNull()?.edited == true } }.map { it.body })

            session.redact(draft.eventId)
            val gone = await { session.messages.value.single().takeIf { it.redacted } }
            // A redacted message shows a fixed placeholder body and can no longer be edited.
            assertEquals(listOf("[消息已删除]", false), listOf(gone.body, gone.editable))
            await { theirs.messages.value.single().takeIf { it.redacted } }
        }
        theirs.close()
    }

    @Test
    fun marksARoomAsRead() = runBlocking<Unit> {
        signIn(me, "sam")
        val peer = peer("tom")
        val roomId = me.groups.createGroup("Unread", listOf(peer.userId))
        val theirs = peer.open(roomId)
        me.chat.openTimeline(roomId).use { session ->
            theirs.sendText("ping")
            theirs.sendText("ping again")
            await { session.messages.value.takeIf { it.size == 2 } }
            // single() works because sam has joined only this room.
            assertEquals(2, await { me.rooms.listRooms().single().unreadCount.takeIf { it == 2 } })
            session.markRead()
            await { me.rooms.listRooms().single().unreadCount.takeIf { it == 0 } }
        }
        theirs.close()
    }

    @Test
    fun refusesWithoutASessionOrForAnUnknownRoom() = runBlocking<Unit> {
        // Without a session listRooms returns an empty list, while creating and opening fail with
        // a message.
        assertEquals(emptyList<Any>(), me.rooms.listRooms())
        assertEquals("尚未登录", failure { me.groups.createGroup("None", emptyList()) }.message)
        assertEquals("尚未登录", failure { me.chat.openTimeline("!none:localhost") }.message)

        signIn(me, "uma")
        val unknown = "!unknown:localhost"
        assertEquals("找不到会话", failure { me.chat.openTimeline(unknown) }.message)
        assertEquals("找不到会话", failure { me.groups.invite(unknown, me.userId) }.message)
        // An unknown room yields no members rather than the error that invite and openTimeline
        // raise.
        assertEquals(emptyList<Any>(), me.groups.members(unknown))
    }

    // ===== helpers =====

    private suspend fun signIn(repositories: Repositories, name: String) {
        repositories.userId = repositories.auth.login(url, register(name), PASSWORD).userId
    }

    /** A second signed-in user with the app's repositories on storage of their own. */
    private suspend fun peer(name: String): Repositories {
        // getApplicationContext returns the wrapper itself, so code that asks for the application
        // context keeps the per-name folders and preferences prefix instead of reaching the shared
        // app storage.
        val context = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
            override fun getFilesDir() = File(app.filesDir, name).apply { mkdirs() }
            override fun getCacheDir() = File(app.cacheDir, name).apply { mkdirs() }
            override fun getSharedPreferences(prefs: String, mode: Int) = app.getSharedPreferences("$name.$prefs", mode)
        }
        return Repositories(AuthRepository(MatrixClientFactory(context), SessionStore(context))).also {
            signIn(it, name)
            signedIn += it.auth
        }
    }

    /**
     * next lives in the companion and is shared by all tests; with next at 4, register("alice")
     * registers "alice4" with display name "alice" and leaves next at 5.
     */
    private fun register(name: String): String = "$name${next++}".also { hs.register(it, PASSWORD, name) }

    /** Opens the room's timeline once sync has brought the room (joining it when invited). */
    private suspend fun Repositories.open(roomId: String): TimelineSession {
        // The row found is discarded; the call only waits for sync to deliver the room.
        await { rooms.listRooms().singleOrNull { it.roomId == roomId } }
        return chat.openTimeline(roomId)
    }

    /**
     * Returns what the block threw and fails the test if it returned normally.
     */
    private suspend fun failure(block: suspend () -> Unit): Throwable =
        runCatching { block() }.exceptionOrNull() ?: throw AssertionError("expected a failure")

    /** Waits up to 10 s for the stand-ins' sync to bring what block returns. */
    private suspend fun <T : Any> await(block: suspend () -> T?): T {
        // The block runs at least once, and the deadline is checked only after a null result, with
        // 50 ms between attempts.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            block()?.let { return it }
            if (System.currentTimeMillis() > deadline) throw AssertionError("not seen within 10 s")
            delay(50)
        }
    }

    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    private fun post(path: String, token: String) {
        val connection = URL(url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Authorization", "Bearer $token")
        // Reading responseCode sends the request; nothing is written as body.
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    companion object {
        private const val PASSWORD = "secret-pass"
        private lateinit var hs: HomeserverStandIn
        private lateinit var url: String
        private var next = 0

        @BeforeClass
        @JvmStatic
        fun startHomeserver() {
            hs = HomeserverStandIn()
            // start returns the base URL used for login and for direct HTTP calls.
            url = hs.start()
        }

        @AfterClass
        @JvmStatic
        fun stopHomeserver() = hs.stop()
    }
}
