/*
 * Checks AuroraApi's calls, and how it maps answers, against a backend and a homeserver started
 * once for the class on loopback. BeforeClass starts the homeserver, builds the backend on it,
 * puts the backend's URL into the property the no-argument client reads, and logs in the manager
 * to learn its user id; AfterClass stops both and clears the property. Each test registers fresh
 * customers with their mailed codes so that accounts never clash, and it reaches the homeserver
 * with raw Matrix calls through each session's homeserver URL. One test starts its own canned
 * server to check how statuses and odd bodies turn into ApiException, defaults or JSONException.
 */
package com.quatetix.chat.core.matrix

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import stubs.homeserver.HomeserverStandIn
import stubs.homeserver.StandInResponse
import stubs.homeserver.startStandInServer
import stubs.homeserver.url

/** AuroraApi against the backend and homeserver stand-ins on loopback, found through [AuroraApi.BASE_URL_PROPERTY]. */
@RunWith(RobolectricTestRunner::class)
class AuroraApiTest {
    /**
     * JUnit creates a new instance for each test after BeforeClass has run, so the URL property is
     * already set when this client is built.
     */
    private val api = AuroraApi()

    @Test
    fun registersWithTheMailedCodeAndLogsInByEmail() = runBlocking<Unit> {
        // The companion counter gives every registration its own address.
        val email = "reg${next++}@example.test"
        api.requestRegisterCode(email)
        val session = api.register(email, mailedCode(email), "secret-1", " 小明 ")!!
        // whoami on the homeserver confirms that the token the backend returned belongs to the
        // same user id.
        assertEquals(session.userId, whoami(session))
        // A wrong code is refused with 400, and asking for a code for an address already
        // registered gives 409.
        assertEquals(400, apiError { api.register(email, "000000", "secret-1", "") }.statusCode)
        assertEquals(409, apiError { api.requestRegisterCode(email) }.statusCode)

        // Logging in again yields a new token for the same user.
        val again = api.login(email, "secret-1")
        assertEquals(session.userId, whoami(again))
        assertTrue(again.accessToken != session.accessToken)
        // Bad credentials come back as an ApiException whose message is the server's text.
        assertEquals("邮箱或密码错误", apiError { api.login(email, "wrong") }.message)
    }

    @Test
    fun readsMeAndUpdatesTheProfile() = runBlocking<Unit> {
        val token = customer("小红").accessToken
        val me = api.me(token)
        assertEquals("user", me.role)
        assertEquals(me.userId, me.profile.userId)
        assertEquals("小红", me.profile.displayName)
        // A new customer is assigned on registration to the manager, whose name is 李经理.
        assertEquals(managerId, me.assignment!!.managerUserId)
        assertEquals("李经理", me.assignment!!.managerName)

        // Map values may be null. A null age, sent later, clears the age again.
        val profile = api.updateProfile(token, mapOf("display_name" to "红红", "gender" to "女", "age" to 30, "bio" to null))
        assertEquals(listOf("红红", "女", 30, null), listOf(profile.displayName, profile.gender, profile.age, profile.bio))
        assertEquals(30, api.me(token).profile.age)
        api.updateProfile(token, mapOf("age" to null))
        assertNull(api.me(token).profile.age)
    }

    @Test
    fun checksInOncePerDay() = runBlocking<Unit> {
        val token = customer("签到").accessToken
        assertFalse(api.points(token).checkedInToday)
        val first = api.checkin(token)
        // First check-in: not already done, 10 points earned, a balance of 10 and a streak of 1.
        // The second call reports already, and the totals below stay the same.
        assertEquals(listOf(false, 10, 10, 1), listOf(first.already, first.points, first.balance, first.streak))
        assertTrue(api.checkin(token).already)
        val summary = api.points(token)
        assertEquals(listOf(10, 10, 10, 1), listOf(summary.balance, summary.totalEarned, summary.todayPoints, summary.streak))
        assertTrue(summary.checkedInToday)
        // The ledger holds a single +10 entry, from the first check-in.
        assertEquals(listOf(10), summary.ledger.map { it.delta })
        assertEquals(10, api.me(token).points.balance)
    }

    @Test
    fun managerSeesAssignmentsAndWritesTheRoomBack() = runBlocking<Unit> {
        val customer = customer("客户甲")
        val manager = api.login(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD)
        val assignment = api.managerAssignments(manager.accessToken).single { it.customerUserId == customer.userId }
        // Until the room is written back, the assignment has no room id.
        assertEquals(listOf("客户甲", "华东一席", null), listOf(assignment.customerName, assignment.lineName, assignment.roomId))

        val room = createRoom(manager, customer.userId)
        api.setAssignmentRoom(manager.accessToken, assignment.assignmentId, room)
        assertEquals(room, api.managerAssignments(manager.accessToken).single { it.customerUserId == customer.userId }.roomId)
        // Customers calling the manager endpoints are refused with 403.
        assertEquals(403, apiError { api.managerAssignments(customer.accessToken) }.statusCode)
        assertEquals(403, apiError { api.setAssignmentRoom(customer.accessToken, assignment.assignmentId, room) }.statusCode)
    }

    @Test
    fun archivesOnlyManagedRooms() = runBlocking<Unit> {
        // managedRoom creates a direct room from the manager to a new customer and records it as
        // that assignment's room.
        val (customer, room) = managedRoom()
        val context = api.roomContext(customer.accessToken, room)
        assertTrue(context.managed)
        // A managed room reports a 90-day expiry and a notice that names the seat line.
        assertEquals(90, context.expiresDays)
        assertTrue(context.notice!!.contains("华东一席"))
        // \$ keeps $e1 a literal event id instead of a string template.
        api.archiveMessage(customer.accessToken, room, "\$e1", customer.userId, "TEXT", "你好", 1L, isEdited = false, isRedacted = false)

        // A direct room the customer creates with the manager is never recorded for the
        // assignment, so it is not managed and archiving into it gets 403.
        val other = createRoom(customer, managerId)
        assertFalse(api.roomContext(customer.accessToken, other).managed)
        assertEquals(403, apiError {
            api.archiveMessage(customer.accessToken, other, "\$e2", customer.userId, "TEXT", "hi", 1L, isEdited = false, isRedacted = false)
        }.statusCode)
    }

    @Test
    fun showsACustomersLocationToTheManagerOnlyWithConsent() = runBlocking<Unit> {
        val customer = customer("定位")
        val manager = api.login(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD).accessToken
        // Presence sent before consent leaves the manager seeing nothing. After location_consent
        // is set and presence is sent again, a location is reported.
        api.presence(customer.accessToken)
        assertEquals(ApiLocation(false, null, null), api.customerLocation(manager, customer.userId))
        api.updateProfile(customer.accessToken, mapOf("location_consent" to true))
        api.presence(customer.accessToken)
        assertEquals(ApiLocation(true, "内网IP", null), api.customerLocation(manager, customer.userId))
        // A customer who is not the manager gets 403.
        assertEquals(403, apiError { api.customerLocation(customer("旁人").accessToken, customer.userId) }.statusCode)
    }

    @Test
    fun postsLikesCommentsAndDeletesMoments() = runBlocking<Unit> {
        val author = customer("作者").accessToken
        val reader = customer("读者").accessToken
        api.postMoment(author, "今天天气好", "public", listOf("mxc://localhost/a"))
        api.postMoment(author, "只给好友", "friends", emptyList())
        // The reader sees the public post with its author and media but cannot delete it, and does
        // not see the friends-only post.
        val seen = api.moments(reader).first { it.body == "今天天气好" }
        assertEquals(listOf("作者", "mxc://localhost/a"), listOf(seen.authorName, seen.mediaUrls.single()))
        assertFalse(seen.canDelete)
        assertTrue(api.moments(reader).none { it.body == "只给好友" })
        assertTrue(api.moments(author).first { it.momentId == seen.momentId }.canDelete)

        // Each toggle returns the like count and whether the caller now likes the post: first 1 to
        // true, then 0 to false.
        assertEquals(1 to true, api.toggleMomentLike(reader, seen.momentId))
        assertEquals(0 to false, api.toggleMomentLike(reader, seen.momentId))
        val comment = api.postMomentComment(reader, seen.momentId, "赞")
        assertEquals(listOf("赞"), api.momentComments(author, seen.momentId).map { it.body })
        assertEquals(1, api.moments(author).first { it.momentId == seen.momentId }.commentCount)
        // The post's author may delete a reader's comment on it.
        api.deleteMomentComment(author, comment.commentId)
        assertTrue(api.momentComments(reader, seen.momentId).isEmpty())

        // Only the author may delete the post; the reader gets 403.
        assertEquals(403, apiError { api.deleteMoment(reader, seen.momentId) }.statusCode)
        api.deleteMoment(author, seen.momentId)
        assertTrue(api.moments(reader).none { it.momentId == seen.momentId })
    }

    @Test
    fun readsNewsAndKeepsFavourites() = runBlocking<Unit> {
        val token = customer("读报").accessToken
        val feed = api.newsFeed(token)
        // A new account starts with no favourites.
        assertTrue(feed.isNotEmpty() && feed.none { it.isFavorite })
        val detail = api.newsArticle(token, feed[0].articleId)
        assertEquals(feed[0].title, detail.title)
        // Article bodies separate paragraphs with a blank line.
        assertTrue(detail.body.contains("\n\n"))
        api.setNewsFavorite(token, feed[0].articleId, true)
        assertTrue(api.newsFeed(token)[0].isFavorite)
        assertEquals(listOf(feed[0].articleId), api.newsFavorites(token).map { it.articleId })
        api.setNewsFavorite(token, feed[0].articleId, false)
        assertTrue(api.newsFavorites(token).isEmpty())
        assertEquals(404, apiError { api.newsArticle(token, "none") }.statusCode)
    }

    @Test
    fun walletShowsThePointsAndTheRechargeManager() = runBlocking<Unit> {
        val token = customer("钱包").accessToken
        api.checkin(token)
        val wallet = api.wallet(token)
        // After one check-in: a balance of 10, 100 points per yuan and 1000 points needed before a
        // withdrawal.
        assertEquals(listOf(10, 100, 1000), listOf(wallet.balance, wallet.pointsPerYuan, wallet.minWithdrawPoints))
        assertEquals(listOf<Any?>(managerId, "李经理"), listOf(wallet.rechargeManagerUserId, wallet.rechargeManagerName))
        assertTrue(wallet.methods.isEmpty() && wallet.withdrawals.isEmpty())
    }

    @Test
    fun sendsAcceptsAndRejectsFriendRequests() = runBlocking<Unit> {
        val a = customer("阿甲")
        val b = customer("阿乙")
        val c = customer("阿丙")
        // The first request addresses b by localpart, the user id without @ and :server; later
        // requests use full user ids.
        val sent = api.sendFriendRequest(a.accessToken, b.userId.removePrefix("@").substringBefore(':'))
        assertEquals(listOf(a.userId, b.userId, "pending"), listOf(sent.fromUserId, sent.toUserId, sent.status))
        assertEquals(listOf(sent.requestId), api.friends(a.accessToken).outgoing.map { it.requestId })
        assertEquals(listOf("阿甲"), api.friends(b.accessToken).incoming.map { it.fromName })
        // Only the addressee may accept; a third user gets 403.
        assertEquals(403, apiError { api.acceptFriendRequest(c.accessToken, sent.requestId) }.statusCode)
        api.acceptFriendRequest(b.accessToken, sent.requestId)
        assertEquals(listOf(b.userId), api.friends(a.accessToken).friends.map { it.userId })
        assertEquals(listOf(a.userId), api.friends(b.accessToken).friends.map { it.userId })
        // Once a and b are friends, a new request between them is a 409 conflict.
        assertEquals(409, apiError { api.sendFriendRequest(a.accessToken, b.userId) }.statusCode)

        val toC = api.sendFriendRequest(a.accessToken, c.userId)
        api.rejectFriendRequest(c.accessToken, toC.requestId)
        // The rejected request leaves c with no incoming request and no friend.
        val bundle = api.friends(c.accessToken)
        assertTrue(bundle.incoming.isEmpty() && bundle.friends.isEmpty())
        // An unknown user name gives 404.
        assertEquals(404, apiError { api.sendFriendRequest(a.accessToken, "nobody") }.statusCode)
    }

    @Test
    fun servesTheSeatDirectoryTheManagerChatAndTheRealNameRequest() = runBlocking<Unit> {
        val a = customer("席位甲")
        val b = customer("席位乙")
        val directory = api.lineDirectory(a.accessToken)
        assertEquals("华东一席", directory.lineName)
        assertTrue(directory.members.any { it.userId == b.userId && it.displayName == "席位乙" })
        // The seat directory lists the other members of the caller's line, not the caller.
        assertTrue(directory.members.none { it.userId == a.userId })

        val chat = api.managerChat(a.accessToken)
        assertEquals(listOf<Any?>(managerId, "李经理"), listOf(chat.managerUserId, chat.managerName))
        // A second managerChat call returns the same room, and that room counts as managed.
        assertEquals(chat.roomId, api.managerChat(a.accessToken).roomId)
        assertTrue(api.roomContext(a.accessToken, chat.roomId).managed)

        api.requestRealName(a.accessToken, "张三", "110101199001011234")
        // Repeating a real-name request gives 409, and empty fields give 400.
        assertEquals(409, apiError { api.requestRealName(a.accessToken, "张三", "110101199001011234") }.statusCode)
        assertEquals(400, apiError { api.requestRealName(b.accessToken, "", "") }.statusCode)
    }

    @Test
    fun turnsServerAnswersIntoErrorsAndDefaults() = runBlocking<Unit> {
        // Canned answers by path: an error text, an empty error, an empty body, empty success
        // bodies, and a plain-text 500.
        val answers = mapOf(
            "/api/app/presence" to StandInResponse(409, JSONObject().put("error", "冲突了")),
            "/api/app/points" to StandInResponse(503, JSONObject().put("error", "")),
            "/api/app/me" to StandInResponse(502, ByteArray(0)),
            "/api/app/points/checkin" to StandInResponse(200, ByteArray(0)),
            "/api/public/login" to StandInResponse(200, JSONObject().put("access_token", "t").put("user_id", "@u:x")),
            "/api/public/register/verify" to StandInResponse(200, JSONObject()),
            "/api/app/manager/assignments" to StandInResponse(500, "oops".toByteArray(), "text/plain"),
        )
        // Rebuilds the request path from its segments; getValue throws for any path not in the
        // map.
        val server = startStandInServer("canned") { answers.getValue("/" + it.segments.joinToString("/")) }
        try {
            val canned = AuroraApi(server.url())
            // A 409 carrying an error keeps both its code and its text. An empty error or an empty
            // body falls back to 请求失败 with the status.
            assertEquals(listOf(409, "冲突了"), apiError { canned.presence("t") }.let { listOf(it.statusCode, it.message) })
            assertEquals("请求失败（503）", apiError { canned.points("t") }.message)
            assertEquals("请求失败（502）", apiError { canned.me("t") }.message)
            // An empty 200 body maps to a check-in result holding false and zeros.
            assertEquals(ApiCheckinResult(false, 0, 0, 0), canned.checkin("t"))
            // This login answer makes the client raise a JSONException, not an ApiException.
            assertTrue(runCatching { canned.login("a@b.c", "p") }.exceptionOrNull() is JSONException)
            // An empty object from register/verify makes register return null.
            assertNull(canned.register("a@b.c", "1", "p", "n"))
            // A plain-text 500 body surfaces as a JSONException rather than an ApiException.
            assertTrue(runCatching { canned.managerAssignments("t") }.exceptionOrNull() is JSONException)
        } finally {
            server.stop(0)
        }
    }

    /**
     * Returns the ApiException that [block] threw; no exception, or an exception of another kind,
     * fails with AssertionError.
     */
    private suspend fun apiError(block: suspend () -> Unit): ApiException =
        runCatching { block() }.exceptionOrNull() as? ApiException ?: throw AssertionError("no ApiException")

    /**
     * Registers a new customer with the code from the mail log and returns its session.
     */
    private suspend fun customer(name: String): ApiSession {
        val email = "user${next++}@example.test"
        api.requestRegisterCode(email)
        return api.register(email, mailedCode(email), "secret-1", name)!!
    }

    private suspend fun managedRoom(): Pair<ApiSession, String> {
        val customer = customer("受管")
        val manager = api.login(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD)
        val assignment = api.managerAssignments(manager.accessToken).single { it.customerUserId == customer.userId }
        val room = createRoom(manager, customer.userId)
        api.setAssignmentRoom(manager.accessToken, assignment.assignmentId, room)
        return customer to room
    }

    /**
     * Takes the last mail-log line that mentions this address with 验证码, and reads the code as the
     * final space-separated word.
     */
    private fun mailedCode(email: String) =
        backend.mailLog.readLines().last { it.contains("$email 验证码") }.substringAfterLast(' ')

    private fun whoami(session: ApiSession) = matrix(session, "GET", "/account/whoami").getString("user_id")

    /**
     * Creates a trusted private direct room as [session], inviting [invitee], and returns the new
     * room id.
     */
    private fun createRoom(session: ApiSession, invitee: String) = matrix(
        session, "POST", "/createRoom",
        JSONObject().put("is_direct", true).put("preset", "trusted_private_chat").put("invite", JSONArray().put(invitee)),
    ).getString("room_id")

    /**
     * Sends a raw v3 Client-Server call to the session's own homeserver. A body is written only
     * when one is given, and an error status makes reading inputStream throw.
     */
    private fun matrix(session: ApiSession, method: String, path: String, body: JSONObject? = null): JSONObject {
        val conn = URL(session.homeserver + "/_matrix/client/v3" + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Authorization", "Bearer ${session.accessToken}")
        if (body != null) {
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
    }

    companion object {
        private lateinit var homeserver: HomeserverStandIn
        private lateinit var backend: BackendStandIn
        private lateinit var managerId: String
        /**
         * Shared counter for every generated address in the class.
         */
        private var next = 0

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // The order matters here. The backend is built on the running homeserver, and its URL
            // must be in the property before the first no-argument AuroraApi call.
            homeserver = HomeserverStandIn().also { it.start() }
            backend = BackendStandIn(homeserver)
            System.setProperty(AuroraApi.BASE_URL_PROPERTY, backend.start())
            // Keeps the manager's user id for checks on assignments, the wallet and the manager
            // chat.
            managerId = runBlocking { AuroraApi().login(BackendStandIn.MANAGER_EMAIL, BackendStandIn.MANAGER_PASSWORD).userId }
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            backend.stop()
            homeserver.stop()
            // Clearing the property stops later classes from reading this class's backend URL.
            System.clearProperty(AuroraApi.BASE_URL_PROPERTY)
        }
    }
}
