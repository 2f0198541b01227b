/*
 * Serves the app's backend routes from memory: handle checks the method and path segments against
 * each pattern in turn, with "*" matching any one segment, and runs the first match while holding
 * one lock shared with the back-office calls. Public routes take no token, while every other route
 * first maps the bearer token through the homeserver to a known account, or fails with 401. start
 * creates the manager, its line and the news only when no line exists yet. Failures are thrown as
 * StandInError carrying an "error" message, and success always answers 200 with JSON.
 */
package stubs.backend

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.json.JSONArray
import org.json.JSONObject
import stubs.homeserver.HomeserverStandIn
import stubs.homeserver.StandInError
import stubs.homeserver.StandInRequest
import stubs.homeserver.StandInResponse
import stubs.homeserver.startStandInServer
import stubs.homeserver.url

/*
 * Stands in for the company backend that AuroraApi calls: every /api/public/... and /api/app/... path,
 * HTTP + JSON, state kept in memory while it runs, several users. Accounts live on the homeserver
 * stand-in too: registering by e-mail code creates the Matrix account there and returns a session valid
 * there; e-mail login opens a new session for an existing account; /api/app calls are authorised by that
 * Matrix access token. Mail is not rebuilt: each code is written to [mailLog] and standard output.
 * One manager account ([MANAGER_EMAIL]) and its line exist from the start; each new customer is assigned
 * to the manager with the fewest customers. Locations: presence records the caller's address; without a
 * geo-IP database here, private and loopback addresses read as "内网IP" and others as unknown.
 */
class BackendStandIn(
    private val homeserver: HomeserverStandIn,
    val mailLog: File = File(System.getProperty("app.outDir") ?: System.getProperty("java.io.tmpdir"), "backend-mail.log"),
) {
    private class Account(val userId: String, val email: String, val password: String, val role: String, var displayName: String?) {
        var gender: String? = null
        var age: Int? = null
        var bio: String? = null
        var avatarUrl: String? = null
        var locationConsent = false
        var balance = 0
        var totalEarned = 0
        var totalSpent = 0
        val ledger = ArrayList<JSONObject>()
        var lastCheckin: LocalDate? = null
        var streak = 0
        var todayBase = 0
        var todayBonus = 0
        var lastAddress: java.net.InetAddress? = null
        var realName: JSONObject? = null
        val favorites = LinkedHashSet<String>()
        val friends = LinkedHashSet<String>()
    }

    private class Line(val id: String, val name: String, val managerUserId: String)
    private class Assignment(val id: String, val customer: String, val manager: String, val line: Line, var roomId: String? = null)
    private class Moment(val id: String, val userId: String, val body: String, val visibility: String, val mediaUrls: JSONArray, val createdAt: Long) {
        val likes = LinkedHashSet<String>()
    }
    private class Comment(val id: String, val momentId: String, val userId: String, val body: String, val createdAt: Long)
    private class FriendRequest(val id: String, val from: String, val to: String, var status: String, val createdAt: Long)
    private class Article(val json: JSONObject) {
        val id: String get() = json.getString("article_id")
    }

    private val lock = Any()
    private val random = SecureRandom()
    private var nextId = 1
    private val accounts = LinkedHashMap<String, Account>()
    private val codes = HashMap<String, Pair<String, Long>>()
    private val lines = ArrayList<Line>()
    private val assignments = ArrayList<Assignment>()
    private val moments = ArrayList<Moment>()
    private val comments = ArrayList<Comment>()
    private val requests = ArrayList<FriendRequest>()
    private val archive = LinkedHashMap<String, JSONObject>()
    private val articles = ArrayList<Article>()
    private var server: HttpServer? = null

    /** Starts the server on a free loopback port (the homeserver stand-in must be started) and returns its base URL. */
    fun start(): String {
        server = startStandInServer("backend-stand-in", ::handle)
        synchronized(lock) {
            if (lines.isEmpty()) {
                val manager = createAccount(MANAGER_EMAIL, MANAGER_PASSWORD, "李经理", "manager")
                lines += Line("line-1", "华东一席", manager.userId)
                seedNews(server!!.url())
            }
        }
        log("后端已启动 ${server!!.url()}；经理账号 $MANAGER_EMAIL / $MANAGER_PASSWORD；验证码写在 $mailLog")
        return server!!.url()
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(req: StandInRequest): StandInResponse {
        val s = req.segments
        if (s.size < 3 || s[0] != "api") throw fail(404, "接口不存在")
        val p = s.drop(2)
        fun m(pattern: String): List<String>? {
            val (method, path) = pattern.split(' ')
            val parts = path.split('/')
            if (method != req.method || parts.size != p.size) return null
            return parts.indices.filter { parts[it] == "*" }.map { p[it] }.takeIf { parts.indices.all { i -> parts[i] == "*" || parts[i] == p[i] } }
        }
        synchronized(lock) {
            if (s[1] == "public") {
                val body = req.json(::notJson)
                m("POST register/request-code")?.let { return requestCode(body) }
                m("POST register/verify")?.let { return ok(JSONObject().put("session", verify(body))) }
                m("POST login")?.let { return ok(login(body)) }
                throw fail(404, "接口不存在")
            }
            if (s[1] != "app") throw fail(404, "接口不存在")
            val me = req.bearer?.let(homeserver::userIdForToken)?.let(accounts::get) ?: throw fail(401, "登录已失效")
            m("GET me")?.let { return ok(meJson(me)) }
            m("PUT profile")?.let { return ok(JSONObject().put("profile", updateProfile(me, req.json(::notJson)))) }
            m("POST profile/real-name")?.let { return ok(realName(me, req.json(::notJson))) }
            m("POST presence")?.let { me.lastAddress = req.remoteAddress; return ok(JSONObject()) }
            m("GET points")?.let { return ok(points(me)) }
            m("POST points/checkin")?.let { return ok(checkin(me)) }
            m("GET manager/assignments")?.let { return ok(managerAssignments(me)) }
            m("GET customer/manager")?.let { return ok(JSONObject().put("manager", customerManager(me) ?: JSONObject.NULL)) }
            m("GET customer/manager-chat")?.let { return ok(managerChat(me)) }
            m("POST assignments/*/room")?.let { (id) -> return ok(setRoom(me, id, req.json(::notJson).optString("room_id"))) }
            m("GET rooms/*/context")?.let { (roomId) -> return ok(roomContext(me, roomId)) }
            m("POST archive")?.let { return ok(archive(me, req.json(::notJson))) }
            m("GET customers/*/location")?.let { (id) -> return ok(location(me, id)) }
            m("GET moments")?.let { return ok(JSONObject().put("moments", JSONArray(moments.filter { visible(it, me) }.reversed().map { momentJson(it, me) }))) }
            m("POST moments")?.let { return ok(JSONObject().put("moment", momentJson(postMoment(me, req.json(::notJson)), me))) }
            m("POST moments/*/like")?.let { (id) -> return ok(like(me, id)) }
            m("GET moments/*/comments")?.let { (id) -> moment(me, id); return ok(JSONObject().put("comments", JSONArray(comments.filter { it.momentId == id }.map(::commentJson)))) }
            m("POST moments/*/comments")?.let { (id) -> return ok(JSONObject().put("comment", commentJson(comment(me, id, req.json(::notJson))))) }
            m("DELETE moments/comments/*")?.let { (id) -> return ok(deleteComment(me, id)) }
            m("DELETE moments/*")?.let { (id) -> return ok(deleteMoment(me, id)) }
            m("GET news")?.let { return ok(JSONObject().put("articles", JSONArray(articles.map { articleJson(it, me, false) }))) }
            m("GET news/favorites")?.let { return ok(JSONObject().put("articles", JSONArray(articles.filter { it.id in me.favorites }.map { articleJson(it, me, false) }))) }
            m("GET news/*")?.let { (id) -> return ok(JSONObject().put("article", articleJson(article(id), me, true))) }
            m("PUT news/*/favorite")?.let { (id) -> return ok(favorite(me, article(id), req.json(::notJson))) }
            m("GET wallet")?.let { return ok(wallet(me)) }
            m("GET friends")?.let { return ok(friends(me)) }
            m("POST friends/requests")?.let { return ok(JSONObject().put("request", requestJson(friendRequest(me, req.json(::notJson).optString("handle"))))) }
            m("POST friends/requests/*/*")?.let { (id, action) -> return ok(answerRequest(me, id, action)) }
            m("GET line/members")?.let { return ok(lineMembers(me)) }
            throw fail(404, "接口不存在")
        }
    }

    // ===== registration and login =====

    private fun requestCode(body: JSONObject): StandInResponse {
        val email = body.optString("email").trim().lowercase()
        if (!EMAIL.matches(email)) throw fail(400, "邮箱格式不正确")
        if (accounts.values.any { it.email == email }) throw fail(409, "该邮箱已注册")
        val code = (100000 + random.nextInt(900000)).toString()
        codes[email] = code to System.currentTimeMillis() + CODE_VALID_MS
        log("$email 验证码 $code")
        return ok(JSONObject())
    }

    private fun verify(body: JSONObject): JSONObject {
        val email = body.optString("email").trim().lowercase()
        val sent = codes[email]
        if (sent == null || sent.first != body.optString("code").trim() || sent.second < System.currentTimeMillis()) throw fail(400, "验证码错误或已过期")
        if (accounts.values.any { it.email == email }) throw fail(409, "该邮箱已注册")
        val password = body.optString("password")
        if (password.length < 6) throw fail(400, "密码至少 6 位")
        codes.remove(email)
        val account = createAccount(email, password, body.optString("display_name").trim().ifEmpty { null }, "user")
        val line = lines.minBy { l -> assignments.count { it.line === l } }
        assignments += Assignment("asg-${nextId++}", account.userId, line.managerUserId, line)
        return sessionJson(account)
    }

    private fun login(body: JSONObject): JSONObject {
        val email = body.optString("email").trim().lowercase()
        val account = accounts.values.firstOrNull { it.email == email && it.password == body.optString("password") }
            ?: throw fail(401, "邮箱或密码错误")
        return sessionJson(account)
    }

    private fun createAccount(email: String, password: String, displayName: String?, role: String): Account {
        val base = email.substringBefore('@').lowercase().replace(Regex("[^a-z0-9._=-]"), "").ifEmpty { "user" }
        val userId = generateSequence(1) { it + 1 }.firstNotNullOf { n ->
            homeserver.register(if (n == 1) base else "$base$n", password, displayName)
        }
        return Account(userId, email, password, role, displayName).also { accounts[userId] = it }
    }

    private fun sessionJson(account: Account): JSONObject {
        val session = homeserver.login(account.userId)
        return JSONObject().put("access_token", session.accessToken).put("user_id", session.userId)
            .put("device_id", session.deviceId).put("homeserver", homeserver.url)
    }

    // ===== me, profile, points =====

    private fun meJson(me: Account): JSONObject {
        val assignment = assignments.firstOrNull { it.customer == me.userId }
        return JSONObject().put("user_id", me.userId).put("role", me.role).put("profile", profileJson(me))
            .put("points", JSONObject().put("balance", me.balance).put("total_earned", me.totalEarned).put("total_spent", me.totalSpent))
            .put("assignment", assignment?.let {
                val manager = accounts.getValue(it.manager)
                JSONObject().put("assignment_id", it.id).put("line_name", it.line.name).put("manager_user_id", manager.userId)
                    .put("manager_name", manager.displayName).put("manager_avatar_url", manager.avatarUrl)
            } ?: JSONObject.NULL)
    }

    private fun profileJson(a: Account) = JSONObject().put("matrix_user_id", a.userId).put("email", a.email)
        .put("display_name", a.displayName ?: JSONObject.NULL).put("gender", a.gender ?: JSONObject.NULL).put("age", a.age ?: JSONObject.NULL)
        .put("bio", a.bio ?: JSONObject.NULL).put("avatar_url", a.avatarUrl ?: JSONObject.NULL).put("location_consent", if (a.locationConsent) 1 else 0)

    private fun updateProfile(me: Account, body: JSONObject): JSONObject {
        fun text(key: String) = if (body.isNull(key)) null else body.optString(key).trim().ifEmpty { null }
        if (body.has("display_name")) me.displayName = text("display_name")
        if (body.has("gender")) me.gender = text("gender")
        if (body.has("bio")) me.bio = text("bio")
        if (body.has("avatar_url")) me.avatarUrl = text("avatar_url")
        if (body.has("age")) me.age = if (body.isNull("age")) null else body.optInt("age", -1).takeIf { it in 0..150 } ?: throw fail(400, "年龄无效")
        if (body.has("location_consent")) me.locationConsent = body.opt("location_consent").let { it == true || it == 1 }
        return profileJson(me)
    }

    private fun realName(me: Account, body: JSONObject): JSONObject {
        val name = body.optString("real_name").trim()
        val idNumber = body.optString("id_number").trim()
        if (name.isEmpty() || idNumber.isEmpty()) throw fail(400, "请填写姓名和证件号码")
        if (me.realName?.optString("status") == "pending") throw fail(409, "实名认证审核中")
        me.realName = JSONObject().put("real_name", name).put("id_number", idNumber).put("status", "pending")
        return JSONObject().put("status", "pending")
    }

    private fun points(me: Account): JSONObject {
        val today = LocalDate.now(ZONE)
        val checkedIn = me.lastCheckin == today
        val streak = if (checkedIn || me.lastCheckin == today.minusDays(1)) me.streak else 0
        return JSONObject().put("balance", me.balance).put("total_earned", me.totalEarned).put("total_spent", me.totalSpent)
            .put("checked_in_today", checkedIn)
            .put("today", JSONObject().put("base_points", if (checkedIn) me.todayBase else 0).put("bonus_points", if (checkedIn) me.todayBonus else 0).put("streak", streak))
            .put("rules", JSONObject().put("base_points", CHECKIN_POINTS).put("streak_bonus_days", BONUS_EVERY_DAYS).put("streak_bonus_points", BONUS_POINTS))
            .put("ledger", JSONArray(me.ledger.reversed()))
    }

    private fun checkin(me: Account): JSONObject {
        val today = LocalDate.now(ZONE)
        if (me.lastCheckin == today) {
            return JSONObject().put("already", true).put("points", 0).put("balance", me.balance).put("streak", me.streak)
        }
        me.streak = if (me.lastCheckin == today.minusDays(1)) me.streak + 1 else 1
        me.lastCheckin = today
        me.todayBase = CHECKIN_POINTS
        me.todayBonus = if (me.streak % BONUS_EVERY_DAYS == 0) BONUS_POINTS else 0
        val earned = me.todayBase + me.todayBonus
        me.balance += earned
        me.totalEarned += earned
        me.ledger += JSONObject().put("delta", earned).put("balance_after", me.balance).put("reason", "每日签到").put("created_at", System.currentTimeMillis())
        return JSONObject().put("already", false).put("points", earned).put("balance", me.balance).put("streak", me.streak)
    }

    // ===== managers, customers, managed rooms =====

    private fun managerAssignments(me: Account): JSONObject {
        if (me.role !in MANAGER_ROLES) throw fail(403, "无权限")
        return JSONObject().put("assignments", JSONArray(assignments.filter { it.manager == me.userId }.map {
            val customer = accounts.getValue(it.customer)
            JSONObject().put("assignment_id", it.id).put("customer_user_id", customer.userId).put("customer_name", customer.displayName ?: JSONObject.NULL)
                .put("line_name", it.line.name).put("room_id", it.roomId ?: JSONObject.NULL).put("location_consent", customer.locationConsent)
        }))
    }

    private fun customerManager(me: Account): JSONObject? {
        val a = assignments.firstOrNull { it.customer == me.userId } ?: return null
        return JSONObject().put("user_id", a.manager).put("display_name", accounts.getValue(a.manager).displayName).put("line_name", a.line.name)
    }

    private fun managerChat(me: Account): JSONObject {
        val a = assignments.firstOrNull { it.customer == me.userId } ?: throw fail(404, "尚未分配席位经理")
        val room = a.roomId?.takeIf { homeserver.isJoined(it, a.manager) }
            ?: homeserver.createRoom(a.manager, JSONObject().put("is_direct", true).put("preset", "trusted_private_chat").put("invite", JSONArray().put(me.userId)))
        a.roomId = room
        val manager = accounts.getValue(a.manager)
        return JSONObject().put("room_id", room).put("manager_user_id", manager.userId).put("manager_name", manager.displayName)
            .put("manager_avatar_url", manager.avatarUrl)
    }

    private fun setRoom(me: Account, assignmentId: String, roomId: String): JSONObject {
        val a = assignments.firstOrNull { it.id == assignmentId } ?: throw fail(404, "分配记录不存在")
        if (a.manager != me.userId) throw fail(403, "无权限")
        if (!homeserver.isJoined(roomId, me.userId)) throw fail(400, "房间不存在或你不在房间中")
        a.roomId = roomId
        return JSONObject()
    }

    private fun managedBy(me: Account, roomId: String) =
        assignments.firstOrNull { it.roomId == roomId && (it.manager == me.userId || it.customer == me.userId) }

    private fun roomContext(me: Account, roomId: String): JSONObject {
        val a = managedBy(me, roomId)
        return JSONObject().put("managed", a != null).put("expires_days", ARCHIVE_DAYS)
            .put("notice", a?.let { "本会话由${it.line.name}提供服务：为安全与合规，消息及删除记录保留 $ARCHIVE_DAYS 天。" } ?: JSONObject.NULL)
    }

    private fun archive(me: Account, body: JSONObject): JSONObject {
        val roomId = body.optString("room_id")
        val eventId = body.optString("event_id")
        if (eventId.isEmpty()) throw fail(400, "缺少 event_id")
        if (managedBy(me, roomId) == null) throw fail(403, "该会话不归档")
        archive["$roomId/$eventId"] = JSONObject(body.toString()).put("archived_by", me.userId).put("archived_at", System.currentTimeMillis())
        return JSONObject()
    }

    private fun location(me: Account, customerId: String): JSONObject {
        if (assignments.none { it.customer == customerId && it.manager == me.userId }) throw fail(403, "无权查看该客户位置")
        val customer = accounts.getValue(customerId)
        val address = customer.lastAddress?.takeIf { customer.locationConsent }
        val province = address?.takeIf { it.isLoopbackAddress || it.isSiteLocalAddress || it.isLinkLocalAddress }?.let { "内网IP" }
        return JSONObject().put("consent", customer.locationConsent).put("province", province ?: JSONObject.NULL).put("city", JSONObject.NULL)
    }

    private fun lineOf(a: Account): Line? = lines.firstOrNull { it.managerUserId == a.userId } ?: assignments.firstOrNull { it.customer == a.userId }?.line

    private fun lineMembers(me: Account): JSONObject {
        val line = lineOf(me)
        val members = assignments.filter { line != null && it.line === line && it.customer != me.userId }.map { accounts.getValue(it.customer) }
        return JSONObject().put("line_id", line?.id ?: JSONObject.NULL).put("line_name", line?.name ?: JSONObject.NULL)
            .put("members", JSONArray(members.map {
                JSONObject().put("user_id", it.userId).put("username", it.userId.removePrefix("@").substringBefore(':'))
                    .put("display_name", it.displayName ?: JSONObject.NULL).put("gender", it.gender ?: JSONObject.NULL)
                    .put("age", it.age ?: JSONObject.NULL).put("bio", it.bio ?: JSONObject.NULL)
            }))
    }

    // ===== moments =====

    private fun visible(m: Moment, viewer: Account) = m.userId == viewer.userId || when (m.visibility) {
        "seat" -> lineOf(viewer).let { it != null && it === lineOf(accounts.getValue(m.userId)) }
        "friends" -> m.userId in viewer.friends
        else -> true
    }

    private fun moment(me: Account, id: String) = moments.firstOrNull { it.id == id && visible(it, me) } ?: throw fail(404, "动态不存在")

    private fun canDelete(me: Account, ownerId: String) = ownerId == me.userId || me.role in ADMIN_ROLES

    private fun momentJson(m: Moment, me: Account) = JSONObject().put("moment_id", m.id).put("user_id", m.userId)
        .put("author_name", accounts[m.userId]?.displayName ?: JSONObject.NULL).put("body", m.body).put("visibility", m.visibility)
        .put("media_urls", m.mediaUrls).put("created_at", m.createdAt).put("like_count", m.likes.size)
        .put("comment_count", comments.count { it.momentId == m.id }).put("liked_by_me", me.userId in m.likes).put("can_delete", canDelete(me, m.userId))

    private fun postMoment(me: Account, body: JSONObject): Moment {
        val text = body.optString("body").trim()
        val visibility = body.optString("visibility", "public")
        if (text.isEmpty()) throw fail(400, "内容不能为空")
        if (visibility !in VISIBILITIES) throw fail(400, "可见范围无效")
        return Moment("m${nextId++}", me.userId, text, visibility, body.optJSONArray("media_urls") ?: JSONArray(), System.currentTimeMillis())
            .also { moments += it }
    }

    private fun like(me: Account, id: String): JSONObject {
        val m = moment(me, id)
        if (!m.likes.remove(me.userId)) m.likes += me.userId
        return JSONObject().put("like_count", m.likes.size).put("liked", me.userId in m.likes)
    }

    private fun comment(me: Account, momentId: String, body: JSONObject): Comment {
        val m = moment(me, momentId)
        val text = body.optString("body").trim().ifEmpty { throw fail(400, "评论不能为空") }
        return Comment("c${nextId++}", m.id, me.userId, text, System.currentTimeMillis()).also { comments += it }
    }

    private fun commentJson(c: Comment) = JSONObject().put("comment_id", c.id).put("moment_id", c.momentId).put("user_id", c.userId)
        .put("author_name", accounts[c.userId]?.displayName ?: JSONObject.NULL).put("body", c.body).put("created_at", c.createdAt)

    private fun deleteComment(me: Account, id: String): JSONObject {
        val c = comments.firstOrNull { it.id == id } ?: throw fail(404, "评论不存在")
        val owner = moments.firstOrNull { it.id == c.momentId }?.userId
        if (!canDelete(me, c.userId) && owner != me.userId) throw fail(403, "无权删除该评论")
        comments -= c
        return JSONObject()
    }

    private fun deleteMoment(me: Account, id: String): JSONObject {
        val m = moment(me, id)
        if (!canDelete(me, m.userId)) throw fail(403, "无权删除该动态")
        moments -= m
        comments.removeAll { it.momentId == m.id }
        return JSONObject()
    }

    // ===== news and wallet =====

    private fun article(id: String) = articles.firstOrNull { it.id == id } ?: throw fail(404, "资讯不存在")

    private fun articleJson(a: Article, me: Account, detail: Boolean): JSONObject {
        val json = JSONObject(a.json.toString()).put("is_favorite", a.id in me.favorites)
        if (!detail) {
            json.put("has_video", !json.isNull("video_url"))
            json.remove("body")
            json.remove("video_url")
        }
        return json
    }

    private fun favorite(me: Account, a: Article, body: JSONObject): JSONObject {
        if (body.optBoolean("favorite")) me.favorites += a.id else me.favorites -= a.id
        return JSONObject()
    }

    private fun wallet(me: Account): JSONObject {
        val a = assignments.firstOrNull { it.customer == me.userId }
        return JSONObject().put("balance", me.balance).put("points_per_yuan", POINTS_PER_YUAN).put("min_withdraw_points", MIN_WITHDRAW_POINTS)
            .put("methods", JSONArray(paymentMethods[me.userId].orEmpty().values)).put("withdrawals", JSONArray(withdrawals.filter { it.first == me.userId }.map { it.second }.reversed()))
            .put("recharge_manager_name", a?.let { accounts.getValue(it.manager).displayName } ?: JSONObject.NULL)
            .put("recharge_manager_user_id", a?.manager ?: JSONObject.NULL)
            .put("recharge_instructions", if (a != null) "充值请联系您的席位经理" else JSONObject.NULL)
    }

    // ===== back office: recharges, payment codes, withdrawals =====
    // The app only reads these (GET wallet); the company's back office, not rebuilt here, writes them. These calls
    // stand in for its operators: a recharge the seat manager has taken, a customer's payment code filed, a
    // withdrawal request recorded. The withdrawn points leave the balance at once and the request waits for review.

    private val paymentMethods = HashMap<String, LinkedHashMap<String, JSONObject>>()
    private val withdrawals = ArrayList<Pair<String, JSONObject>>()

    private fun account(email: String) = accounts.values.firstOrNull { it.email == email.trim().lowercase() } ?: throw IllegalArgumentException("no account $email")

    private fun book(a: Account, delta: Int, reason: String) {
        a.balance += delta
        if (delta > 0) a.totalEarned += delta else a.totalSpent -= delta
        a.ledger += JSONObject().put("delta", delta).put("balance_after", a.balance).put("reason", reason).put("created_at", System.currentTimeMillis())
    }

    /** Back office: adds [points] to the balance of the account of [email]. */
    fun recharge(email: String, points: Int) = synchronized(lock) {
        require(points > 0) { "points must be positive" }
        book(account(email), points, "充值")
    }

    /** Back office: files the payment code of [email] for [method] ("wechat" or "alipay"), replacing an earlier one. */
    fun setPaymentMethod(email: String, method: String, accountName: String, qrCodeData: String) = synchronized(lock) {
        paymentMethods.getOrPut(account(email).userId) { LinkedHashMap() }[method] = JSONObject().put("method", method)
            .put("account_name", accountName).put("qr_code_data", qrCodeData).put("updated_at", System.currentTimeMillis())
    }

    /** Back office: records a withdrawal of [points] from [email] to its payment code for [method]; returns its id. */
    fun withdraw(email: String, method: String, points: Int): String = synchronized(lock) {
        val a = account(email)
        val code = paymentMethods[a.userId]?.get(method) ?: throw IllegalArgumentException("no $method payment code on file")
        require(points >= MIN_WITHDRAW_POINTS && points <= a.balance) { "points must be between $MIN_WITHDRAW_POINTS and the balance" }
        book(a, -points, "提现")
        val id = "wd-${nextId++}"
        withdrawals += a.userId to JSONObject().put("withdrawal_id", id).put("method", method).put("account_name", code.getString("account_name"))
            .put("points", points).put("amount_cents", points * 100 / POINTS_PER_YUAN).put("status", "pending").put("note", JSONObject.NULL)
            .put("risk_score", 0).put("proof_url", JSONObject.NULL).put("created_at", System.currentTimeMillis()).put("reviewed_at", JSONObject.NULL)
        id
    }

    // ===== friends =====

    private fun requestJson(r: FriendRequest) = JSONObject().put("request_id", r.id).put("from_user_id", r.from).put("to_user_id", r.to)
        .put("from_name", accounts[r.from]?.displayName ?: JSONObject.NULL).put("to_name", accounts[r.to]?.displayName ?: JSONObject.NULL)
        .put("status", r.status).put("created_at", r.createdAt)

    private fun friends(me: Account) = JSONObject()
        .put("incoming", JSONArray(requests.filter { it.to == me.userId && it.status == "pending" }.map(::requestJson)))
        .put("outgoing", JSONArray(requests.filter { it.from == me.userId && it.status == "pending" }.map(::requestJson)))
        .put("friends", JSONArray(me.friends.map { accounts.getValue(it) }.map {
            JSONObject().put("user_id", it.userId).put("display_name", it.displayName ?: JSONObject.NULL).put("avatar_url", it.avatarUrl ?: JSONObject.NULL)
        }))

    private fun friendRequest(me: Account, handle: String): FriendRequest {
        val h = handle.trim().lowercase()
        val target = accounts.values.firstOrNull {
            it.userId.lowercase() == h || it.email == h || it.userId.removePrefix("@").substringBefore(':') == h
        } ?: throw fail(404, "用户不存在")
        if (target === me) throw fail(400, "不能添加自己为好友")
        if (target.userId in me.friends) throw fail(409, "已经是好友")
        if (requests.any { it.from == me.userId && it.to == target.userId && it.status == "pending" }) throw fail(409, "已发送过好友申请")
        // A pending request the other way round is accepted instead of crossing it.
        requests.firstOrNull { it.from == target.userId && it.to == me.userId && it.status == "pending" }?.let {
            accept(it)
            return it
        }
        return FriendRequest("fr${nextId++}", me.userId, target.userId, "pending", System.currentTimeMillis()).also { requests += it }
    }

    private fun answerRequest(me: Account, id: String, action: String): JSONObject {
        val r = requests.firstOrNull { it.id == id } ?: throw fail(404, "好友申请不存在")
        if (r.to != me.userId) throw fail(403, "无权处理该申请")
        if (r.status != "pending") throw fail(409, "该申请已处理")
        when (action) {
            "accept" -> accept(r)
            "reject" -> r.status = "rejected"
            else -> throw fail(404, "接口不存在")
        }
        return JSONObject()
    }

    private fun accept(r: FriendRequest) {
        r.status = "accepted"
        accounts.getValue(r.from).friends += r.to
        accounts.getValue(r.to).friends += r.from
    }

    // ===== the archive, as its operators read it =====

    /** The archived messages of [roomId] in the order they were first archived, each as the app last sent it. */
    fun archived(roomId: String): List<JSONObject> = synchronized(lock) {
        archive.filterKeys { it.startsWith("$roomId/") }.values.map { JSONObject(it.toString()) }
    }

    // ===== helpers =====

    /** The articles; one carries a video link under [baseUrl], which nothing here serves (the host's VideoView fetches none). */
    private fun seedNews(baseUrl: String) {
        val now = System.currentTimeMillis()
        fun add(category: String, title: String, summary: String, body: String, tone: String, video: Boolean = false) {
            articles += Article(
                JSONObject().put("article_id", "n${articles.size + 1}").put("category", category).put("title", title).put("summary", summary)
                    .put("body", body).put("source_name", "振兴资讯").put("video_url", if (video) "$baseUrl/media/news/n${articles.size + 1}.mp4" else JSONObject.NULL)
                    .put("cover_tone", tone).put("published_at", now - articles.size * 3_600_000L),
            )
        }
        add("政策", "数字乡村建设稳步推进", "多地公布新一年数字乡村建设重点任务。", "多地公布新一年数字乡村建设重点任务，覆盖宽带、物流与便民服务。\n\n各地将按季度公开进展。", "gold")
        add("科技", "国产大飞机完成新一轮试飞", "试飞覆盖高寒与高温环境。", "试飞覆盖高寒与高温环境，各项指标符合预期。\n\n后续将开展更多航线验证。", "red", video = true)
        add("文化", "非遗技艺进校园", "传统技艺走进课堂，学生动手体验。", "传统技艺走进课堂，学生在老师带领下动手体验剪纸与刺绣。", "red")
    }

    private fun log(line: String) {
        val text = "${Instant.now()} [backend] $line"
        println(text)
        mailLog.parentFile?.mkdirs()
        mailLog.appendText(text + "\n")
    }

    private fun ok(json: JSONObject) = StandInResponse(200, json)

    private fun notJson() = fail(400, "请求体不是 JSON")

    private fun fail(status: Int, message: String) = StandInError(status, JSONObject().put("error", message))

    companion object {
        /** The manager account that exists from the start. */
        const val MANAGER_EMAIL = "manager@aurora.test"
        const val MANAGER_PASSWORD = "manager-pass"

        private const val CODE_VALID_MS = 10 * 60_000L
        private const val CHECKIN_POINTS = 10
        private const val BONUS_EVERY_DAYS = 7
        private const val BONUS_POINTS = 20
        private const val ARCHIVE_DAYS = 90
        private const val POINTS_PER_YUAN = 100
        private const val MIN_WITHDRAW_POINTS = 1000
        private val ZONE = ZoneId.of("Asia/Shanghai")
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val MANAGER_ROLES = setOf("manager", "admin", "super_admin")
        private val ADMIN_ROLES = setOf("admin", "super_admin")
        private val VISIBILITIES = setOf("public", "seat", "friends")
    }
}
