package stubs.update

import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import org.json.JSONObject
import stubs.homeserver.StandInError
import stubs.homeserver.StandInResponse
import stubs.homeserver.startStandInServer
import stubs.homeserver.url

/*
 * Stands in for the update host that BuildConfig.UPDATE_MANIFEST_URL names: GET /app-version.json answers
 * the published release's manifest (versionCode, versionName, downloadUrl, sha256, notes, sizeBytes) and
 * GET /packages/<versionCode>.apk the package file it names. Nothing is published at first (the manifest
 * answers 404); [publish] replaces the release, in memory. A release may carry a sha256 other than its
 * package's, as a damaged upload would. Like a slow connection, a package download can be held part-way
 * ([pauseDownloadsAt], [resumeDownloads]).
 */
class UpdateHostStandIn {
    private class Release(val versionCode: Long, val versionName: String, val notes: String, val apk: ByteArray, val sha256: String)

    @Volatile private var release: Release? = null
    @Volatile private var pauseAt = -1
    private val resumed = CountDownLatch(1)
    private var base = ""

    /** How many times the manifest was served. */
    @Volatile var manifestRequests = 0
        private set

    fun publish(versionCode: Long, versionName: String, notes: String, apk: ByteArray, sha256: String = sha256(apk)) {
        release = Release(versionCode, versionName, notes, apk, sha256)
    }

    /** Package downloads send their first [bytes] bytes, then wait for [resumeDownloads]. */
    fun pauseDownloadsAt(bytes: Int) {
        pauseAt = bytes
    }

    fun resumeDownloads() = resumed.countDown()

    /** Starts the server and returns the manifest's URL. */
    fun start(): String {
        val server = startStandInServer("update-host") { request ->
            val current = release ?: throw StandInError(404, JSONObject().put("error", "nothing published"))
            if (request.method != "GET" || request.segments != listOf("app-version.json")) throw StandInError(404, JSONObject().put("error", "not found"))
            manifestRequests++
            StandInResponse(200, JSONObject()
                .put("versionCode", current.versionCode)
                .put("versionName", current.versionName)
                .put("downloadUrl", "$base/packages/${current.versionCode}.apk")
                .put("sha256", current.sha256)
                .put("notes", current.notes)
                .put("sizeBytes", current.apk.size))
        }
        // The package is streamed by a handler of its own, so that it can stop part-way.
        server.createContext("/packages/") { exchange ->
            val apk = release?.takeIf { exchange.requestMethod == "GET" && exchange.requestURI.path == "/packages/${it.versionCode}.apk" }?.apk
            if (apk == null) {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
                return@createContext
            }
            exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { out ->
                val first = if (pauseAt in 0..apk.size) pauseAt else apk.size
                out.write(apk, 0, first)
                out.flush()
                if (first < apk.size) resumed.await()
                out.write(apk, first, apk.size - first)
            }
        }
        base = server.url()
        return "$base/app-version.json"
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
