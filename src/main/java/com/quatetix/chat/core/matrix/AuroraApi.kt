/*
 * Wraps a JSON-over-HTTP backend as suspend functions. Each public method builds a path,
 * percent-encoding ids through enc, and an optional JSON body, then hands them to the private
 * call. It maps the returned JSONObject into Api* value types with the private converters. call
 * runs blocking HttpURLConnection I/O on Dispatchers.IO, adds a Bearer header when a token is
 * given, and throws ApiException for any non-2xx status, so callers get either a parsed object or
 * an exception. The class keeps no state besides baseUrl; the /api/app methods need the access
 * token that register or login returned.
 */
package com.quatetix.chat.core.matrix

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 极光对话后端轻客户端。
 * 用 HttpURLConnection + org.json 实现。
 */
class AuroraApi(private val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL) {

    // ===== 公开（无需 token）=====

    suspend fun requestRegisterCode(email: String) {
        // Success carries no result: any 2xx reply is accepted whatever its body, and an error
        // status surfaces as ApiException from call.
        call("/api/public/register/request-code", "POST", body = JSONObject().put("email", email.trim()))
    }

    suspend fun register(email: String, code: String, password: String, displayName: String): ApiSession? {
        // The password is sent exactly as typed, while email, code and display name are trimmed,
        // matching how login trims only the email.
        val r = call(
            "/api/public/register/verify", "POST",
            body = JSONObject()
                .put("email", email.trim())
                .put("code", code.trim())
                .put("password", password)
                .put("display_name", displayName.trim()),
        )
        // If the reply has no "session" object, this returns null instead of throwing, so a caller
        // must handle registration that succeeds without an immediate login.
        return r.optJSONObject("session")?.toSession()
    }

    suspend fun login(email: String, password: String): ApiSession {
        val r = call(
            "/api/public/login", "POST",
            body = JSONObject().put("email", email.trim()).put("password", password),
        )
        // Unlike register, the session fields are read from the top level of the reply, and a
        // missing one makes toSession throw JSONException rather than return a partial session.
        return r.toSession()
    }

    // ===== 客户端 =====

    suspend fun me(token: String): ApiMe {
        val r = call("/api/app/me", token = token)
        // "profile" and "points" are required (getJSONObject throws without them), "assignment" is
        // optional and becomes null, and role falls back to "user" when absent.
        return ApiMe(
            userId = r.optString("user_id"),
            role = r.optString("role", "user"),
            profile = r.getJSONObject("profile").toProfile(),
            points = r.getJSONObject("points").toAccount(),
            assignment = r.optJSONObject("assignment")?.let {
                ApiCustomerAssignment(
                    assignmentId = it.optString("assignment_id"),
                    lineName = it.optStringOrNull("line_name"),
                    managerUserId = it.optString("manager_user_id"),
                    managerName = it.optStringOrNull("manager_name"),
                    managerAvatarUrl = it.optStringOrNull("manager_avatar_url"),
                )
            },
        )
    }

    suspend fun updateProfile(token: String, fields: Map<String, Any?>): ApiProfile {
        val body = JSONObject()
        // A null value is stored as JSONObject.NULL because org.json's put with a null value
        // removes the key; this way the request carries an explicit null, e.g. {"bio": null}, so
        // the field can be cleared.
        fields.forEach { (k, v) -> if (v == null) body.put(k, JSONObject.NULL) else body.put(k, v) }
        val r = call("/api/app/profile", "PUT", token = token, body = body)
        return r.getJSONObject("profile").toProfile()
    }

    suspend fun presence(token: String) {
        // An empty JSONObject is passed so call treats this as a request with a body, setting
        // doOutput and Content-Type and sending "{}".
        call("/api/app/presence", "POST", token = token, body = JSONObject())
    }

    suspend fun points(token: String): ApiPointsSummary {
        val r = call("/api/app/points", token = token)
        val today = r.optJSONObject("today")
        // todayPoints adds base and bonus from "today", e.g. base 5 and bonus 3 give 8; without a
        // "today" object both parts and streak fall back to 0, and rules is passed through raw and
        // may be null.
        return ApiPointsSummary(
            balance = r.optInt("balance"),
            totalEarned = r.optInt("total_earned"),
            totalSpent = r.optInt("total_spent"),
            checkedInToday = r.optBoolean("checked_in_today"),
            todayPoints = (today?.optInt("base_points") ?: 0) + (today?.optInt("bonus_points") ?: 0),
            streak = today?.optInt("streak") ?: 0,
            rules = r.optJSONObject("rules"),
            ledger = r.optJSONArray("ledger").toLedger(),
        )
    }

    suspend fun checkin(token: String): ApiCheckinResult {
        val r = call("/api/app/points/checkin", "POST", token = token, body = JSONObject())
        // already marks a check-in that had been made before; the numeric fields read 0 when
        // absent.
        return ApiCheckinResult(
            already = r.optBoolean("already"),
            points = r.optInt("points"),
            balance = r.optInt("balance"),
            streak = r.optInt("streak"),
        )
    }

    // ===== 业务员 =====

    suspend fun managerAssignments(token: String): List<ApiAssignment> {
        val r = call("/api/app/manager/assignments", token = token)
        // A missing array is read as empty; each element must be an object, or getJSONObject
        // throws.
        val arr = r.optJSONArray("assignments") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                add(
                    ApiAssignment(
                        assignmentId = o.optString("assignment_id"),
                        customerUserId = o.optString("customer_user_id"),
                        customerName = o.optStringOrNull("customer_name"),
                        lineName = o.optStringOrNull("line_name"),
                        roomId = o.optStringOrNull("room_id"),
                        locationConsent = o.optBoolean("location_consent"),
                    )
                )
            }
        }
    }

    // ===== 客户端：所属业务员 =====

    suspend fun customerManager(token: String): ApiCustomerManager? {
        val r = call("/api/app/customer/manager", token = token)
        // Returns null when the caller has no manager, i.e. the reply lacks a "manager" object.
        val m = r.optJSONObject("manager") ?: return null
        return ApiCustomerManager(
            userId = m.optString("user_id"),
            displayName = m.optStringOrNull("display_name"),
            lineName = m.optStringOrNull("line_name"),
        )
    }

    suspend fun setAssignmentRoom(token: String, assignmentId: String, roomId: String) {
        // The id goes through enc so characters such as '/' cannot add path segments to the URL.
        call("/api/app/assignments/${enc(assignmentId)}/room", "POST", token = token, body = JSONObject().put("room_id", roomId))
    }

    suspend fun roomContext(token: String, roomId: String): ApiRoomContext {
        val r = call("/api/app/rooms/${enc(roomId)}/context", token = token)
        // expiresDays falls back to 90 when the reply omits it.
        return ApiRoomContext(
            managed = r.optBoolean("managed"),
            notice = r.optStringOrNull("notice"),
            expiresDays = r.optInt("expires_days", 90),
        )
    }

    /**
     * Parameters map to differently named keys: senderId to "sender", kind to "msg_type", ts to
     * "event_ts" (a number) and isRedacted to "deleted".
     */
    suspend fun archiveMessage(token: String, roomId: String, eventId: String, senderId: String, kind: String, body: String, ts: Long, isEdited: Boolean, isRedacted: Boolean) {
        call(
            "/api/app/archive", "POST", token = token,
            body = JSONObject()
                .put("room_id", roomId).put("event_id", eventId)
                .put("sender", senderId).put("msg_type", kind).put("body", body)
                .put("event_ts", ts).put("edited", isEdited).put("deleted", isRedacted),
        )
    }

    suspend fun customerLocation(token: String, customerId: String): ApiLocation {
        val r = call("/api/app/customers/${enc(customerId)}/location", token = token)
        // Without a reply body, consent reads false and province and city read null.
        return ApiLocation(
            consent = r.optBoolean("consent"),
            province = r.optStringOrNull("province"),
            city = r.optStringOrNull("city"),
        )
    }

    // ===== 朋友圈 =====

    suspend fun moments(token: String): List<ApiMoment> {
        val r = call("/api/app/moments", token = token)
        return r.optJSONArray("moments").mapObjects { it.toMoment() }
    }

    suspend fun postMoment(token: String, body: String, visibility: String, mediaUrls: List<String>): ApiMoment {
        // JSONArray(mediaUrls) turns the list into a JSON array of strings, so an empty list is
        // sent as [].
        val r = call(
            "/api/app/moments", "POST", token = token,
            body = JSONObject().put("body", body).put("visibility", visibility).put("media_urls", JSONArray(mediaUrls)),
        )
        return r.getJSONObject("moment").toMoment()
    }

    /** Returns the new like count and whether the caller now likes the moment. */
    suspend fun toggleMomentLike(token: String, momentId: String): Pair<Int, Boolean> {
        val r = call("/api/app/moments/${enc(momentId)}/like", "POST", token = token, body = JSONObject())
        // The first value is the new like count, the second whether the caller now likes the
        // moment.
        return r.optInt("like_count") to r.optBoolean("liked")
    }

    suspend fun momentComments(token: String, momentId: String): List<ApiMomentComment> {
        val r = call("/api/app/moments/${enc(momentId)}/comments", token = token)
        return r.optJSONArray("comments").mapObjects { it.toComment() }
    }

    suspend fun postMomentComment(token: String, momentId: String, body: String): ApiMomentComment {
        val r = call("/api/app/moments/${enc(momentId)}/comments", "POST", token = token, body = JSONObject().put("body", body))
        return r.getJSONObject("comment").toComment()
    }

    suspend fun deleteMomentComment(token: String, commentId: String) {
        // Comments are deleted by their own id under a path that does not include the moment id.
        call("/api/app/moments/comments/${enc(commentId)}", "DELETE", token = token)
    }

    suspend fun deleteMoment(token: String, momentId: String) {
        call("/api/app/moments/${enc(momentId)}", "DELETE", token = token)
    }

    // ===== 资讯 =====

    suspend fun newsFeed(token: String): List<ApiNewsArticle> {
        val r = call("/api/app/news", token = token)
        return r.optJSONArray("articles").mapObjects { it.toArticle() }
    }

    suspend fun newsFavorites(token: String): List<ApiNewsArticle> {
        val r = call("/api/app/news/favorites", token = token)
        return r.optJSONArray("articles").mapObjects { it.toArticle() }
    }

    suspend fun newsArticle(token: String, articleId: String): ApiNewsDetail {
        // The "article" object is required; unlike the list items from toArticle, the detail
        // carries the full body and a video URL instead of a hasVideo flag.
        val o = call("/api/app/news/${enc(articleId)}", token = token).getJSONObject("article")
        return ApiNewsDetail(
            articleId = o.optString("article_id"),
            category = o.optString("category"),
            title = o.optString("title"),
            summary = o.optString("summary"),
            body = o.optString("body"),
            sourceName = o.optStringOrNull("source_name"),
            videoUrl = o.optStringOrNull("video_url"),
            coverTone = o.optString("cover_tone", "red"),
            publishedAt = o.optLong("published_at"),
            isFavorite = o.optBoolean("is_favorite"),
        )
    }

    suspend fun setNewsFavorite(token: String, articleId: String, favorite: Boolean) {
        // The desired state is sent explicitly, unlike toggleMomentLike, which leaves the flip to
        // the server and reports the outcome.
        call("/api/app/news/${enc(articleId)}/favorite", "PUT", token = token, body = JSONObject().put("favorite", favorite))
    }

    // ===== 钱包 =====

    suspend fun wallet(token: String): ApiWallet {
        val r = call("/api/app/wallet", token = token)
        // Integer settings such as pointsPerYuan and minWithdrawPoints read 0 when absent, and
        // missing method or withdrawal arrays become empty lists.
        return ApiWallet(
            balance = r.optInt("balance"),
            pointsPerYuan = r.optInt("points_per_yuan"),
            minWithdrawPoints = r.optInt("min_withdraw_points"),
            methods = r.optJSONArray("methods").mapObjects {
                ApiPaymentMethod(
                    method = it.optString("method"),
                    accountName = it.optString("account_name"),
                    qrCodeData = it.optString("qr_code_data"),
                    updatedAt = it.optLong("updated_at"),
                )
            },
            withdrawals = r.optJSONArray("withdrawals").mapObjects {
                // reviewedAt uses isNull, which is true for both a missing key and JSON null, so
                // an unreviewed withdrawal gives null instead of the 0 that optLong would return.
                ApiWithdrawal(
                    withdrawalId = it.optString("withdrawal_id"),
                    method = it.optString("method"),
                    accountName = it.optString("account_name"),
                    points = it.optInt("points"),
                    amountCents = it.optInt("amount_cents"),
                    status = it.optString("status"),
                    note = it.optStringOrNull("note"),
                    riskScore = it.optInt("risk_score"),
                    proofUrl = it.optStringOrNull("proof_url"),
                    createdAt = it.optLong("created_at"),
                    reviewedAt = if (it.isNull("reviewed_at")) null else it.optLong("reviewed_at"),
                )
            },
            rechargeManagerName = r.optStringOrNull("recharge_manager_name"),
            rechargeManagerUserId = r.optStringOrNull("recharge_manager_user_id"),
            rechargeInstructions = r.optStringOrNull("recharge_instructions"),
        )
    }

    // ===== 通讯录 / 我 =====

    suspend fun friends(token: String): ApiFriendsBundle {
        val r = call("/api/app/friends", token = token)
        // Incoming and outgoing requests share toFriendRequest, so each carries both the sender
        // and the receiver side.
        return ApiFriendsBundle(
            incoming = r.optJSONArray("incoming").mapObjects { it.toFriendRequest() },
            outgoing = r.optJSONArray("outgoing").mapObjects { it.toFriendRequest() },
            friends = r.optJSONArray("friends").mapObjects {
                ApiFriend(
                    userId = it.optString("user_id"),
                    displayName = it.optStringOrNull("display_name"),
                    avatarUrl = it.optStringOrNull("avatar_url"),
                )
            },
        )
    }

    /** handle is a username, a Matrix user id or an e-mail address. */
    suspend fun sendFriendRequest(token: String, handle: String): ApiFriendRequest {
        // The handle is trimmed before sending; the created request must come back under
        // "request", or getJSONObject throws.
        val r = call("/api/app/friends/requests", "POST", token = token, body = JSONObject().put("handle", handle.trim()))
        return r.getJSONObject("request").toFriendRequest()
    }

    suspend fun acceptFriendRequest(token: String, requestId: String) {
        call("/api/app/friends/requests/${enc(requestId)}/accept", "POST", token = token, body = JSONObject())
    }

    suspend fun rejectFriendRequest(token: String, requestId: String) {
        call("/api/app/friends/requests/${enc(requestId)}/reject", "POST", token = token, body = JSONObject())
    }

    /** 同席位通讯录。 */
    suspend fun lineDirectory(token: String): ApiLineDirectory {
        val r = call("/api/app/line/members", token = token)
        return ApiLineDirectory(
            lineId = r.optStringOrNull("line_id"),
            lineName = r.optStringOrNull("line_name"),
            members = r.optJSONArray("members").mapObjects {
                // age uses the same isNull check as toProfile, so an absent age is null rather
                // than 0.
                ApiLineMember(
                    userId = it.optString("user_id"),
                    username = it.optString("username"),
                    displayName = it.optStringOrNull("display_name"),
                    gender = it.optStringOrNull("gender"),
                    age = if (it.isNull("age")) null else it.optInt("age"),
                    bio = it.optStringOrNull("bio"),
                )
            },
        )
    }

    /** The chat with the caller's manager; the backend opens the room when there is none yet. */
    suspend fun managerChat(token: String): ApiManagerChat {
        val r = call("/api/app/customer/manager-chat", token = token)
        // room_id is required and read with getString; the manager fields are optional.
        return ApiManagerChat(
            roomId = r.getString("room_id"),
            managerUserId = r.optStringOrNull("manager_user_id"),
            managerName = r.optStringOrNull("manager_name"),
            managerAvatarUrl = r.optStringOrNull("manager_avatar_url"),
        )
    }

    suspend fun requestRealName(token: String, realName: String, idNumber: String) {
        // Both values are trimmed before they are sent; the reply body is ignored.
        call(
            "/api/app/profile/real-name", "POST", token = token,
            body = JSONObject().put("real_name", realName.trim()).put("id_number", idNumber.trim()),
        )
    }

    // ===== 内部 =====

    private suspend fun call(
        path: String,
        method: String = "GET",
        token: String? = null,
        body: JSONObject? = null,
    ): JSONObject = withContext(Dispatchers.IO) {
        // baseUrl is joined to path with no separator added, so each path starts with '/' and
        // baseUrl should not end with one.
        val conn = (URL(baseUrl + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            // Timeouts are in milliseconds: 15 s to connect and 25 s per read; exceeding them
            // throws an IOException that passes through as-is, not as ApiException.
            connectTimeout = 15000
            readTimeout = 25000
            setRequestProperty("Accept", "application/json")
            if (token != null) setRequestProperty("Authorization", "Bearer $token")
            // Only requests with a body turn on output and declare JSON, so GET and DELETE calls
            // send neither.
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
        }
        try {
            if (body != null) {
                // The body is encoded as UTF-8 to match the declared charset, and use closes the
                // stream once it is written.
                conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            // Reading responseCode sends the request and waits for the status; for error statuses
            // HttpURLConnection does not throw here.
            val code = conn.responseCode
            // inputStream throws for error statuses, so errorStream is read instead; it can be
            // null, which the safe calls below turn into an empty string.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            // A blank body becomes an empty object, so replies with no content still succeed; a
            // non-JSON body throws JSONException, even for an error status, before ApiException is
            // built.
            val json = if (text.isBlank()) JSONObject() else JSONObject(text)
            if (code !in 200..299) {
                // The message comes from the reply's "error" field, falling back to text with the
                // status, e.g. a 404 with no body gives "请求失败（404）".
                throw ApiException(code, json.optString("error").ifBlank { "请求失败（$code）" })
            }
            json
        } finally {
            // Runs after success and after every exception, so each call releases its connection.
            conn.disconnect()
        }
    }

    /**
     * All four fields are required; any missing one throws JSONException.
     */
    private fun JSONObject.toSession() = ApiSession(
        accessToken = getString("access_token"),
        userId = getString("user_id"),
        deviceId = getString("device_id"),
        homeserver = getString("homeserver"),
    )

    /**
     * The user id comes from "matrix_user_id", and location_consent is numeric here: only 1 gives
     * true, any other value or a missing key gives false.
     */
    private fun JSONObject.toProfile() = ApiProfile(
        userId = optString("matrix_user_id"),
        email = optStringOrNull("email"),
        displayName = optStringOrNull("display_name"),
        gender = optStringOrNull("gender"),
        age = if (isNull("age")) null else optInt("age"),
        bio = optStringOrNull("bio"),
        avatarUrl = optStringOrNull("avatar_url"),
        locationConsent = optInt("location_consent") == 1,
    )

    /**
     * Used by me for the nested "points" object; absent fields read 0.
     */
    private fun JSONObject.toAccount() = ApiPointsAccount(
        balance = optInt("balance"),
        totalEarned = optInt("total_earned"),
        totalSpent = optInt("total_spent"),
    )

    /**
     * A null array gives an empty list; every entry must be an object, or getJSONObject throws.
     */
    private fun org.json.JSONArray?.toLedger(): List<ApiLedgerEntry> {
        if (this == null) return emptyList()
        return buildList {
            for (i in 0 until length()) {
                val o = getJSONObject(i)
                add(
                    ApiLedgerEntry(
                        delta = o.optInt("delta"),
                        balanceAfter = o.optInt("balance_after"),
                        reason = o.optString("reason"),
                        createdAt = o.optLong("created_at"),
                    )
                )
            }
        }
    }

    /**
     * When "media_urls" is missing, the list length is 0, so a!! is never reached; visibility
     * falls back to "public".
     */
    private fun JSONObject.toMoment() = ApiMoment(
        momentId = optString("moment_id"),
        userId = optString("user_id"),
        authorName = optStringOrNull("author_name"),
        body = optString("body"),
        visibility = optString("visibility", "public"),
        mediaUrls = optJSONArray("media_urls").let { a -> List(a?.length() ?: 0) { a!!.getString(it) } },
        createdAt = optLong("created_at"),
        likeCount = optInt("like_count"),
        commentCount = optInt("comment_count"),
        likedByMe = optBoolean("liked_by_me"),
        canDelete = optBoolean("can_delete"),
    )

    private fun JSONObject.toComment() = ApiMomentComment(
        commentId = optString("comment_id"),
        momentId = optString("moment_id"),
        userId = optString("user_id"),
        authorName = optStringOrNull("author_name"),
        body = optString("body"),
        createdAt = optLong("created_at"),
    )

    /**
     * List items carry a hasVideo flag and no body; cover_tone falls back to "red" as in
     * newsArticle.
     */
    private fun JSONObject.toArticle() = ApiNewsArticle(
        articleId = optString("article_id"),
        category = optString("category"),
        title = optString("title"),
        summary = optString("summary"),
        sourceName = optStringOrNull("source_name"),
        hasVideo = optBoolean("has_video"),
        coverTone = optString("cover_tone", "red"),
        publishedAt = optLong("published_at"),
        isFavorite = optBoolean("is_favorite"),
    )

    /**
     * from_* and to_* are both read, so one converter serves incoming, outgoing and newly sent
     * requests.
     */
    private fun JSONObject.toFriendRequest() = ApiFriendRequest(
        requestId = optString("request_id"),
        fromUserId = optString("from_user_id"),
        toUserId = optString("to_user_id"),
        fromName = optStringOrNull("from_name"),
        toName = optStringOrNull("to_name"),
        status = optString("status"),
        createdAt = optLong("created_at"),
    )

    /** A missing array is read as empty; each element must be an object. */
    private fun <T> JSONArray?.mapObjects(transform: (JSONObject) -> T): List<T> =
        List(this?.length() ?: 0) { transform(this!!.getJSONObject(it)) }

    /**
     * Gives null for a missing key, a JSON null or an empty string, so callers never see "" from
     * these fields; isNull is true for missing keys as well.
     */
    private fun JSONObject.optStringOrNull(name: String): String? =
        if (isNull(name)) null else optString(name).ifEmpty { null }

    /**
     * Uses form encoding: '/' becomes %2F and a space becomes '+'.
     */
    private fun enc(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * BASE_URL_PROPERTY is read when each AuroraApi is constructed, so setting it later only
     * affects instances created afterwards, and an explicit baseUrl argument overrides both
     * constants.
     */
    companion object {
        const val DEFAULT_BASE_URL = "https://admin.backend.example"

        /** JVM system property that, when set, replaces [DEFAULT_BASE_URL] (e.g. a stand-in on loopback). */
        const val BASE_URL_PROPERTY = "aurora.api.url"
    }
}
