/*
 * Serves Matrix client requests from memory, unlike a real homeserver, which keeps its data past
 * stop(). handle routes each request, and every change happens under one lock. A change appends an
 * Event to a Room, whose events list is the timeline and whose state map is keyed by type and
 * state key. Each change bumps one stream counter, which also stamps receipts and account data and
 * calls notifyAll to wake waiting syncs. Sync and pagination tokens are that counter written as
 * "s<n>".
 */
package stubs.homeserver

import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stands in for the chat homeserver: the Matrix Client-Server API endpoints (v3 JSON shapes) that the
 * native-library stand-in and TimelineSession use, with all state in memory while it runs, for several
 * users. Accounts are made in-process by the backend stand-in (register/login below); clients sign in
 * with m.login.password. Room versions, federation, filters, presence, to-device and encryption keys
 * are not rebuilt; an m.room.encryption state event is only stored.
 */
class HomeserverStandIn(val serverName: String = "localhost") {
    private class User(val id: String, var password: String, var displayName: String?, var avatarUrl: String? = null) {
        val accountData = LinkedHashMap<String, Pair<Long, JSONObject>>()
    }

    private class Device(val userId: String, val deviceId: String)

    private class Event(val json: JSONObject, val stream: Long, val txn: Pair<String, String>? = null) {
        val id: String get() = json.getString("event_id")
        val type: String get() = json.getString("type")
        val sender: String get() = json.getString("sender")
        val content: JSONObject get() = json.getJSONObject("content")
        val stateKey: String? get() = json.optString("state_key", null)
    }

    private class Room(val id: String) {
        val events = ArrayList<Event>()
        val state = LinkedHashMap<Pair<String, String>, Event>()
        val txns = HashMap<Pair<String, String>, String>()
        val receipts = HashMap<String, Pair<Event, Long>>()
    }

    private class Media(val bytes: ByteArray, val contentType: String, val fileName: String?)

    /** A session made in-process for the backend stand-in. */
    class Session(val userId: String, val accessToken: String, val deviceId: String)

    private val lock = Object()
    private val random = SecureRandom()
    private var stream = 0L
    private val users = HashMap<String, User>()
    private val devices = HashMap<String, Device>()
    private val rooms = LinkedHashMap<String, Room>()
    private val media = HashMap<String, Media>()
    private var server: HttpServer? = null

    /** The base URL once started. */
    var url: String = ""
        private set

    /** Starts the server on a free loopback port and returns its base URL. */
    fun start(): String {
        server = startStandInServer("homeserver-stand-in", ::handle)
        url = server!!.url()
        return url
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ===== in-process, for the backend stand-in =====

    /** Creates an account; returns its user id, or null when the localpart is taken. */
    fun register(localpart: String, password: String, displayName: String?): String? = synchronized(lock) {
        val id = "@$localpart:$serverName"
        if (id in users) return null
        users[id] = User(id, password, displayName)
        id
    }

    fun login(userId: String): Session = synchronized(lock) { newDevice(userId) }

    fun userIdForToken(accessToken: String): String? = synchronized(lock) { devices[accessToken]?.userId }

    fun isJoined(roomId: String, userId: String): Boolean = synchronized(lock) {
        rooms[roomId]?.let { membership(it, userId) } == "join"
    }

    /** POST /createRoom on behalf of [creator]; returns the room id. */
    fun createRoom(creator: String, request: JSONObject): String = synchronized(lock) { createRoomLocked(creator, request) }

    // ===== HTTP =====

    private fun handle(req: StandInRequest): StandInResponse {
        val s = req.segments
        if (s.size < 3 || s[0] != "_matrix") throw err(404, "M_UNRECOGNIZED", "Unrecognized request")
        if (s[1] == "media" && s[2] == "v3") return media(req, s.drop(3), authenticated = false)
        if (s[1] != "client") throw err(404, "M_UNRECOGNIZED", "Unrecognized request")
        if (s[2] == "versions") return ok(JSONObject().put("versions", JSONArray(listOf("v1.1", "v1.11"))))
        if (s[2] == "v1" && s.getOrNull(3) == "media") return media(req, s.drop(4), authenticated = true)
        if (s[2] != "v3") throw err(404, "M_UNRECOGNIZED", "Unrecognized request")
        val p = s.drop(3)
        val route = "${req.method} ${p.firstOrNull()}"
        if (route == "GET login") return ok(JSONObject().put("flows", JSONArray().put(JSONObject().put("type", "m.login.password"))))
        if (route == "POST login") return passwordLogin(req.json(::notJson))
        val token = req.bearer ?: req.query["access_token"] ?: throw err(401, "M_MISSING_TOKEN", "Missing access token")
        synchronized(lock) {
            val device = devices[token] ?: throw err(401, "M_UNKNOWN_TOKEN", "Unknown access token")
            val me = device.userId
            return when {
                route == "GET account" && p.getOrNull(1) == "whoami" ->
                    ok(JSONObject().put("user_id", me).put("device_id", device.deviceId).put("is_guest", false))
                route == "POST logout" -> { devices.remove(token); ok(JSONObject()) }
                route == "GET sync" -> sync(me, token, req.query)
                route == "POST createRoom" -> ok(JSONObject().put("room_id", createRoomLocked(me, req.json(::notJson))))
                // An alias resolves here only through a room's m.room.canonical_alias state on
                // this server, while a real homeserver resolves aliases through its room
                // directory.
                route == "POST join" && p.size == 2 -> ok(JSONObject().put("room_id", join(me, resolve(p[1]))))
                route == "GET profile" && p.size == 2 -> {
                    val u = users[p[1]] ?: throw err(404, "M_NOT_FOUND", "Profile not found")
                    ok(JSONObject().putOpt("displayname", u.displayName).putOpt("avatar_url", u.avatarUrl))
                }
                p.firstOrNull() == "user" && p.size == 4 && p[2] == "account_data" -> accountData(req, me, p[1], p[3])
                p.firstOrNull() == "rooms" && p.size >= 3 -> roomRoute(req, me, token, room(p[1]), p.drop(2))
                else -> throw err(404, "M_UNRECOGNIZED", "Unrecognized request")
            }
        }
    }

    private fun passwordLogin(body: JSONObject): StandInResponse {
        if (body.optString("type") != "m.login.password") throw err(400, "M_UNKNOWN", "Unsupported login type")
        val identifier = body.optJSONObject("identifier")
        if (identifier != null && identifier.optString("type") != "m.id.user") throw err(400, "M_UNKNOWN", "Unsupported identifier type")
        val name = identifier?.optString("user") ?: body.optString("user")
        val userId = if (name.startsWith("@")) name else "@$name:$serverName"
        synchronized(lock) {
            val user = users[userId]
            if (user == null || user.password != body.optString("password")) throw err(403, "M_FORBIDDEN", "Invalid username or password")
            // Logging in again with an existing device_id adds another token for that device and
            // leaves the earlier token valid, whereas the spec has the server invalidate tokens
            // previously tied to that device.
            val session = newDevice(userId, body.optString("device_id").ifEmpty { null })
            return ok(
                JSONObject().put("user_id", session.userId).put("access_token", session.accessToken)
                    .put("device_id", session.deviceId).put("home_server", serverName),
            )
        }
    }

    private fun roomRoute(req: StandInRequest, me: String, token: String, room: Room, p: List<String>): StandInResponse {
        val action = "${req.method} ${p[0]}"
        return when {
            action == "POST join" -> ok(JSONObject().put("room_id", join(me, room)))
            action == "POST invite" -> {
                val target = req.json(::notJson).optString("user_id")
                requireJoined(room, me)
                if (target !in users) throw err(404, "M_NOT_FOUND", "Unknown user $target")
                if (membership(room, target) in setOf("join", "ban")) throw err(403, "M_FORBIDDEN", "$target is already in the room")
                if (power(room, me) < levels(room).optInt("invite", 0)) throw err(403, "M_FORBIDDEN", "Not allowed to invite")
                append(room, me, "m.room.member", memberContent(target, "invite"), target)
                ok(JSONObject())
            }
            action == "POST kick" -> {
                val body = req.json(::notJson)
                val target = body.optString("user_id")
                requireJoined(room, me)
                if (membership(room, target) !in setOf("join", "invite")) throw err(403, "M_FORBIDDEN", "$target is not in the room")
                if (power(room, me) < levels(room).optInt("kick", 50) || power(room, me) <= power(room, target)) {
                    throw err(403, "M_FORBIDDEN", "Not allowed to kick $target")
                }
                val content = JSONObject().put("membership", "leave")
                body.optString("reason").takeIf { it.isNotEmpty() }?.let { content.put("reason", it) }
                append(room, me, "m.room.member", content, target)
                ok(JSONObject())
            }
            action == "POST leave" -> {
                if (membership(room, me) !in setOf("join", "invite")) throw err(403, "M_FORBIDDEN", "Not in the room")
                append(room, me, "m.room.member", JSONObject().put("membership", "leave"), me)
                ok(JSONObject())
            }
            action == "GET members" -> {
                requireJoined(room, me)
                // The at, membership and not_membership query parameters are ignored here, so
                // every member event in current state is returned, unlike the spec's filtered
                // listing.
                ok(JSONObject().put("chunk", JSONArray(room.state.values.filter { it.type == "m.room.member" }.map { render(it, token) })))
            }
            action == "GET joined_members" -> {
                requireJoined(room, me)
                val joined = JSONObject()
                room.state.values.filter { it.type == "m.room.member" && it.content.optString("membership") == "join" }.forEach {
                    joined.put(it.stateKey, JSONObject().putOpt("display_name", it.content.optString("displayname", null))
                        .putOpt("avatar_url", it.content.optString("avatar_url", null)))
                }
                ok(JSONObject().put("joined", joined))
            }
            action == "GET state" && p.size == 1 -> {
                requireJoined(room, me)
                ok(JSONArray(room.state.values.map { render(it, token) }))
            }
            action == "GET state" -> {
                requireJoined(room, me)
                // A user who has left gets 403 here, where the spec answers with the room state as
                // of their leaving.
                val ev = room.state[p[1] to p.getOrElse(2) { "" }] ?: throw err(404, "M_NOT_FOUND", "Event not found")
                ok(ev.content)
            }
            action == "PUT state" && p.size >= 2 -> {
                requireJoined(room, me)
                val type = p[1]
                val levels = levels(room)
                val needed = levels.optJSONObject("events")?.takeIf { it.has(type) }?.optInt(type) ?: levels.optInt("state_default", 50)
                // Only the per-type level is checked, unlike a real homeserver. A real homeserver
                // also applies the power-levels authorization rules, such as not letting a sender
                // set anyone above their own level.
                if (power(room, me) < needed) throw err(403, "M_FORBIDDEN", "Not allowed to send $type")
                ok(JSONObject().put("event_id", append(room, me, type, req.json(::notJson), p.getOrElse(2) { "" }).id))
            }
            action == "PUT send" && p.size == 3 -> {
                requireJoined(room, me)
                val levels = levels(room)
                val needed = levels.optJSONObject("events")?.takeIf { it.has(p[1]) }?.optInt(p[1]) ?: levels.optInt("events_default", 0)
                if (power(room, me) < needed) throw err(403, "M_FORBIDDEN", "Not allowed to send ${p[1]}")
                // Transaction ids are keyed by access token, so a retry after a fresh login on the
                // same device creates a second event, and render adds transaction_id only for the
                // same token. The spec scopes both to the device.
                val id = room.txns[token to p[2]] ?: append(room, me, p[1], req.json(::notJson), null, txn = token to p[2]).id
                ok(JSONObject().put("event_id", id))
            }
            action == "PUT redact" && p.size == 3 -> {
                requireJoined(room, me)
                val id = room.txns[token to p[2]] ?: redact(room, me, p[1], req.json(::notJson), token to p[2]).id
                ok(JSONObject().put("event_id", id))
            }
            action == "GET messages" -> messages(room, me, token, req.query)
            action == "POST receipt" && p.size == 3 -> {
                requireJoined(room, me)
                // Other receipt types, m.fully_read included, are answered with 200 but not
                // stored. Also, m.read and m.read.private overwrite one shared receipt per user,
                // where a real homeserver keeps them apart.
                if (p[1] == "m.read" || p[1] == "m.read.private") receipt(room, me, p[2])
                ok(JSONObject())
            }
            action == "POST read_markers" -> {
                requireJoined(room, me)
                val body = req.json(::notJson)
                // An m.fully_read marker in the body is ignored, whereas a real homeserver stores
                // it as room account data.
                listOf("m.read", "m.read.private").mapNotNull { body.optString(it).ifEmpty { null } }.forEach { receipt(room, me, it) }
                ok(JSONObject())
            }
            else -> throw err(404, "M_UNRECOGNIZED", "Unrecognized request")
        }
    }

    // ===== rooms =====

    private fun createRoomLocked(creator: String, request: JSONObject): String {
        val room = Room("!${randomId(18)}:$serverName").also { rooms[it.id] = it }
        val invites = request.optJSONArray("invite").let { a -> List(a?.length() ?: 0) { a!!.getString(it) } }
        val preset = request.optString("preset").ifEmpty { if (request.optString("visibility") == "public") "public_chat" else "private_chat" }
        // The room version is always 10, unlike a real homeserver. The request's room_version,
        // creation_content, power_level_content_override and room_alias_name are ignored.
        append(room, creator, "m.room.create", JSONObject().put("creator", creator).put("room_version", "10"), "")
        append(room, creator, "m.room.member", memberContent(creator, "join"), creator)
        val powerUsers = JSONObject().put(creator, 100)
        if (preset == "trusted_private_chat") invites.forEach { powerUsers.put(it, 100) }
        append(
            room, creator, "m.room.power_levels",
            JSONObject().put("users", powerUsers).put("users_default", 0).put("events_default", 0).put("state_default", 50)
                .put("ban", 50).put("kick", 50).put("redact", 50).put("invite", 0)
                .put("events", JSONObject().put("m.room.name", 50).put("m.room.power_levels", 100).put("m.room.encryption", 100)),
            "",
        )
        append(room, creator, "m.room.join_rules", JSONObject().put("join_rule", if (preset == "public_chat") "public" else "invite"), "")
        append(room, creator, "m.room.history_visibility", JSONObject().put("history_visibility", "shared"), "")
        request.optJSONArray("initial_state")?.let { a ->
            for (i in 0 until a.length()) {
                val e = a.getJSONObject(i)
                append(room, creator, e.getString("type"), e.optJSONObject("content") ?: JSONObject(), e.optString("state_key"))
            }
        }
        request.optString("name").ifEmpty { null }?.let { append(room, creator, "m.room.name", JSONObject().put("name", it), "") }
        request.optString("topic").ifEmpty { null }?.let { append(room, creator, "m.room.topic", JSONObject().put("topic", it), "") }
        for (target in invites) {
            if (target !in users) continue
            val content = memberContent(target, "invite")
            if (request.optBoolean("is_direct")) content.put("is_direct", true)
            append(room, creator, "m.room.member", content, target)
        }
        return room.id
    }

    private fun join(me: String, room: Room): String {
        when (membership(room, me)) {
            "join" -> return room.id
            "invite" -> {}
            "ban" -> throw err(403, "M_FORBIDDEN", "You are banned from this room")
            else -> if (room.state["m.room.join_rules" to ""]?.content?.optString("join_rule") != "public") {
                throw err(403, "M_FORBIDDEN", "You are not invited to this room")
            }
        }
        append(room, me, "m.room.member", memberContent(me, "join"), me)
        return room.id
    }

    private fun redact(room: Room, me: String, eventId: String, body: JSONObject, txn: Pair<String, String>): Event {
        val target = room.events.firstOrNull { it.id == eventId } ?: throw err(404, "M_NOT_FOUND", "Event not found")
        if (target.sender != me && power(room, me) < levels(room).optInt("redact", 50)) throw err(403, "M_FORBIDDEN", "Not allowed to redact")
        val content = JSONObject().put("redacts", eventId)
        body.optString("reason").takeIf { it.isNotEmpty() }?.let { content.put("reason", it) }
        val redaction = append(room, me, "m.room.redaction", content, null, txn = txn, redacts = eventId)
        // The redacted event keeps only the keys the spec keeps for its type.
        val keep = REDACTION_KEEPS[target.type].orEmpty()
        val kept = JSONObject()
        keep.forEach { k -> target.content.opt(k)?.let { kept.put(k, it) } }
        target.json.put("content", kept)
        target.json.put("unsigned", (target.json.optJSONObject("unsigned") ?: JSONObject()).put("redacted_because", redaction.json))
        return redaction
    }

    private fun receipt(room: Room, me: String, eventId: String) {
        val ev = room.events.firstOrNull { it.id == eventId } ?: throw err(404, "M_NOT_FOUND", "Event not found")
        val current = room.receipts[me]?.first
        if (current != null && current.stream >= ev.stream) return
        room.receipts[me] = ev to ++stream
        lock.notifyAll()
    }

    private fun append(
        room: Room, sender: String, type: String, content: JSONObject, stateKey: String?,
        txn: Pair<String, String>? = null, redacts: String? = null,
    ): Event {
        val json = JSONObject().put("event_id", "$" + randomId(24)).put("room_id", room.id).put("type", type)
            .put("sender", sender).put("origin_server_ts", System.currentTimeMillis()).put("content", content)
        redacts?.let { json.put("redacts", it) }
        if (stateKey != null) {
            json.put("state_key", stateKey)
            room.state[type to stateKey]?.let { json.put("unsigned", JSONObject().put("prev_content", it.content).put("replaces_state", it.id)) }
        }
        val event = Event(json, ++stream, txn)
        room.events += event
        if (stateKey != null) room.state[type to stateKey] = event
        if (txn != null) room.txns[txn] = event.id
        lock.notifyAll()
        return event
    }

    // ===== sync and history =====

    private fun sync(me: String, token: String, query: Map<String, String>): StandInResponse {
        val since = query["since"]?.let(::parseToken)
        // The wait is cut to SYNC_WAIT_CAP_MS (5 s) whatever timeout asks for, where a real
        // homeserver may hold the full timeout. The filter, full_state and set_presence parameters
        // are ignored.
        val deadline = System.currentTimeMillis() + (query["timeout"]?.toLongOrNull() ?: 0L).coerceIn(0L, SYNC_WAIT_CAP_MS)
        while (true) {
            val (body, changed) = syncBody(me, token, since)
            val left = deadline - System.currentTimeMillis()
            if (since == null || changed || left <= 0) return ok(body)
            lock.wait(left)
        }
    }

    private fun syncBody(me: String, token: String, since: Long?): Pair<JSONObject, Boolean> {
        val after = since ?: 0L
        val join = JSONObject()
        val invite = JSONObject()
        val leave = JSONObject()
        for (room in rooms.values) {
            val member = room.state["m.room.member" to me] ?: continue
            when (member.content.optString("membership")) {
                "join" -> {
                    val fresh = since == null || member.stream > after
                    val window = if (fresh) room.events else room.events.filter { it.stream > after }
                    // A moved receipt puts the room into the response, but this stub never sends
                    // receipts as m.receipt ephemeral events as a real homeserver does.
                    val receiptMoved = (room.receipts[me]?.second ?: 0L) > after
                    if (window.isEmpty() && !receiptMoved) continue
                    val timeline = window.takeLast(TIMELINE_LIMIT)
                    // highlight_count is always 0 here, and notification_count comes from unread()
                    // counting message types instead of from push rules as on a real homeserver.
                    join.put(room.id, roomSection(room, token, timeline, window.size > timeline.size, fresh, after)
                        .put("unread_notifications", JSONObject().put("notification_count", unread(room, me)).put("highlight_count", 0)))
                }
                "invite" -> if (member.stream > after) {
                    val stripped = room.state.values.filter { it.type in STRIPPED_TYPES || it === member || it.stateKey == member.sender && it.type == "m.room.member" }
                        .map { JSONObject().put("type", it.type).put("state_key", it.stateKey).put("sender", it.sender).put("content", it.content) }
                    invite.put(room.id, JSONObject().put("invite_state", JSONObject().put("events", JSONArray(stripped))))
                }
                else -> if (since != null && member.stream > after) {
                    val window = room.events.filter { it.stream in (after + 1)..member.stream }
                    val timeline = window.takeLast(TIMELINE_LIMIT)
                    leave.put(room.id, roomSection(room, token, timeline, window.size > timeline.size, false, after))
                }
            }
        }
        val accountData = users.getValue(me).accountData.filter { it.value.first > after || since == null }
            .map { (type, v) -> JSONObject().put("type", type).put("content", v.second) }
        val body = JSONObject().put("next_batch", "s$stream")
            .put("rooms", JSONObject().put("join", join).put("invite", invite).put("leave", leave))
            .put("account_data", JSONObject().put("events", JSONArray(accountData)))
        return body to (join.length() + invite.length() + leave.length() + accountData.size > 0)
    }

    private fun roomSection(room: Room, token: String, timeline: List<Event>, limited: Boolean, fresh: Boolean, after: Long): JSONObject {
        val state = room.state.values.filter { (fresh || (limited && it.stream > after)) && timeline.none { t -> t === it } }
        val prevBatch = "s${(timeline.firstOrNull()?.stream ?: (stream + 1)) - 1}"
        return JSONObject()
            .put("state", JSONObject().put("events", JSONArray(state.map { render(it, token) })))
            .put("timeline", JSONObject().put("events", JSONArray(timeline.map { render(it, token) })).put("limited", limited).put("prev_batch", prevBatch))
    }

    /** Messages by others after the user's own m.read receipt (or after joining, without one). */
    private fun unread(room: Room, me: String): Int {
        val from = maxOf(room.receipts[me]?.first?.stream ?: 0L, room.state["m.room.member" to me]?.stream ?: 0L)
        return room.events.count {
            it.stream > from && it.sender != me && it.stateKey == null && it.type in COUNTED_TYPES &&
                !it.json.optJSONObject("unsigned").let { u -> u != null && u.has("redacted_because") } &&
                it.content.optJSONObject("m.relates_to")?.optString("rel_type") != "m.replace"
        }
    }

    private fun messages(room: Room, me: String, token: String, query: Map<String, String>): StandInResponse {
        val member = room.state["m.room.member" to me]
        val upTo = when (member?.content?.optString("membership")) {
            "join" -> Long.MAX_VALUE
            "leave", "ban" -> member.stream
            else -> throw err(403, "M_FORBIDDEN", "You are not in this room")
        }
        val backwards = query["dir"] != "f"
        val from = query["from"]?.let(::parseToken) ?: if (backwards) stream else 0L
        val limit = (query["limit"]?.toIntOrNull() ?: 10).coerceIn(1, 100)
        val candidates = if (backwards) room.events.filter { it.stream <= from && it.stream <= upTo }.reversed()
        else room.events.filter { it.stream > from && it.stream <= upTo }
        val chunk = candidates.take(limit)
        val body = JSONObject().put("start", "s$from").put("chunk", JSONArray(chunk.map { render(it, token) }))
        if (candidates.size > chunk.size) body.put("end", "s${if (backwards) chunk.last().stream - 1 else chunk.last().stream}")
        return ok(body)
    }

    private fun render(event: Event, token: String): JSONObject {
        val copy = JSONObject(event.json.toString())
        event.txn?.let { (t, id) -> if (t == token) copy.put("unsigned", (copy.optJSONObject("unsigned") ?: JSONObject()).put("transaction_id", id)) }
        return copy
    }

    // ===== account data and media =====

    private fun accountData(req: StandInRequest, me: String, userId: String, type: String): StandInResponse {
        if (userId != me) throw err(403, "M_FORBIDDEN", "Cannot access another user's account data")
        val user = users.getValue(me)
        return when (req.method) {
            "GET" -> ok(user.accountData[type]?.second ?: throw err(404, "M_NOT_FOUND", "Account data not found"))
            "PUT" -> {
                user.accountData[type] = ++stream to req.json(::notJson)
                lock.notifyAll()
                ok(JSONObject())
            }
            else -> throw err(405, "M_UNRECOGNIZED", "Unrecognized request")
        }
    }

    private fun media(req: StandInRequest, p: List<String>, authenticated: Boolean): StandInResponse {
        if (authenticated || p.firstOrNull() == "upload") {
            val token = req.bearer ?: throw err(401, "M_MISSING_TOKEN", "Missing access token")
            if (synchronized(lock) { devices[token] } == null) throw err(401, "M_UNKNOWN_TOKEN", "Unknown access token")
        }
        if (req.method == "POST" && p == listOf("upload")) {
            val id = randomId(24)
            synchronized(lock) { media[id] = Media(req.body, req.contentType ?: "application/octet-stream", req.query["filename"]) }
            return ok(JSONObject().put("content_uri", "mxc://$serverName/$id"))
        }
        if (req.method != "GET" || p.size < 3 || p[0] !in setOf("download", "thumbnail")) throw err(404, "M_UNRECOGNIZED", "Unrecognized request")
        val item = synchronized(lock) { media[p[2]] }
        if (p[1] != serverName || item == null) throw err(404, "M_NOT_FOUND", "Media not found")
        if (p[0] == "download") {
            val name = p.getOrNull(3) ?: item.fileName
            val headers = name?.let { mapOf("Content-Disposition" to "inline; filename*=UTF-8''${java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20")}") }.orEmpty()
            return StandInResponse(200, item.bytes, item.contentType, headers)
        }
        return thumbnail(item, req.query["width"]?.toIntOrNull() ?: 0, req.query["height"]?.toIntOrNull() ?: 0, req.query["method"] == "crop")
    }

    /** Scales an image down to fit (or, with crop, to fill) width x height; other content comes back as stored. */
    private fun thumbnail(item: Media, width: Int, height: Int, crop: Boolean): StandInResponse {
        val image = runCatching { ImageIO.read(ByteArrayInputStream(item.bytes)) }.getOrNull()
        if (image == null || width <= 0 || height <= 0) return StandInResponse(200, item.bytes, item.contentType)
        val sx = width.toDouble() / image.width
        val sy = height.toDouble() / image.height
        val scale = if (crop) maxOf(sx, sy) else minOf(sx, sy)
        if (scale >= 1.0) return StandInResponse(200, item.bytes, item.contentType)
        val jpeg = item.contentType == "image/jpeg"
        val w = maxOf(1, Math.round(image.width * scale).toInt())
        val h = maxOf(1, Math.round(image.height * scale).toInt())
        var out = BufferedImage(w, h, if (jpeg) BufferedImage.TYPE_INT_RGB else BufferedImage.TYPE_INT_ARGB)
        out.createGraphics().apply {
            setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR)
            drawImage(image, 0, 0, w, h, null)
            dispose()
        }
        if (crop) out = out.getSubimage((w - minOf(w, width)) / 2, (h - minOf(h, height)) / 2, minOf(w, width), minOf(h, height))
        val bytes = ByteArrayOutputStream().also { ImageIO.write(out, if (jpeg) "jpeg" else "png", it) }.toByteArray()
        return StandInResponse(200, bytes, if (jpeg) "image/jpeg" else "image/png")
    }

    // ===== helpers =====

    private fun newDevice(userId: String, deviceId: String? = null): Session {
        val session = Session(userId, "syt_" + randomId(32), deviceId ?: randomId(10).uppercase())
        devices[session.accessToken] = Device(userId, session.deviceId)
        return session
    }

    private fun room(id: String) = rooms[id] ?: throw err(404, "M_NOT_FOUND", "Unknown room $id")

    private fun resolve(idOrAlias: String): Room =
        if (idOrAlias.startsWith("#")) rooms.values.firstOrNull { it.state["m.room.canonical_alias" to ""]?.content?.optString("alias") == idOrAlias }
            ?: throw err(404, "M_NOT_FOUND", "Unknown room alias $idOrAlias")
        else room(idOrAlias)

    private fun membership(room: Room, userId: String): String? = room.state["m.room.member" to userId]?.content?.optString("membership")

    private fun requireJoined(room: Room, userId: String) {
        if (membership(room, userId) != "join") throw err(403, "M_FORBIDDEN", "User $userId not in room ${room.id}")
    }

    private fun levels(room: Room): JSONObject = room.state["m.room.power_levels" to ""]?.content ?: JSONObject()

    private fun power(room: Room, userId: String): Int = levels(room).let { it.optJSONObject("users")?.optInt(userId, it.optInt("users_default")) ?: 0 }

    private fun memberContent(userId: String, membership: String) = JSONObject().put("membership", membership)
        .putOpt("displayname", users[userId]?.displayName).putOpt("avatar_url", users[userId]?.avatarUrl)

    private fun parseToken(token: String): Long =
        token.removePrefix("s").toLongOrNull()?.takeIf { token.startsWith("s") } ?: throw err(400, "M_INVALID_PARAM", "Invalid token $token")

    private fun randomId(length: Int) = buildString { repeat(length) { append(ID_CHARS[random.nextInt(ID_CHARS.length)]) } }

    private fun ok(json: Any) = StandInResponse(200, json.toString().toByteArray(Charsets.UTF_8))

    private fun notJson() = err(400, "M_NOT_JSON", "Content not JSON.")

    private fun err(status: Int, errcode: String, message: String) = StandInError(status, JSONObject().put("errcode", errcode).put("error", message))

    private companion object {
        const val TIMELINE_LIMIT = 50
        const val SYNC_WAIT_CAP_MS = 5_000L
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val COUNTED_TYPES = setOf("m.room.message", "m.room.encrypted", "m.sticker")
        val STRIPPED_TYPES = setOf("m.room.create", "m.room.join_rules", "m.room.name", "m.room.avatar", "m.room.encryption", "m.room.canonical_alias")
        val REDACTION_KEEPS = mapOf(
            "m.room.member" to listOf("membership"),
            "m.room.create" to listOf("creator"),
            "m.room.join_rules" to listOf("join_rule"),
            "m.room.history_visibility" to listOf("history_visibility"),
            "m.room.power_levels" to listOf("ban", "events", "events_default", "kick", "redact", "state_default", "users", "users_default"),
        )
    }
}
