package stubs.homeserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

/*
 * Shared by the stand-ins for the chat homeserver (HomeserverStandIn) and the company backend
 * (stubs.backend.BackendStandIn): a JSON-over-HTTP server on the JDK's com.sun.net.httpserver,
 * bound to a free port on this machine's loopback address.
 */

/** One request: method, decoded path segments, query parameters, body and bearer token. */
class StandInRequest(private val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val segments: List<String> = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    val contentType: String? = exchange.requestHeaders.getFirst("Content-Type")
    val remoteAddress: InetAddress = exchange.remoteAddress.address
    val bearer: String? = exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
    val body: ByteArray by lazy { exchange.requestBody.readBytes() }

    /** The body as a JSON object; a blank body is an empty object, anything else unreadable is [notJson]. */
    fun json(notJson: () -> StandInError): JSONObject {
        val text = String(body, Charsets.UTF_8)
        return try { if (text.isBlank()) JSONObject() else JSONObject(text) } catch (e: JSONException) { throw notJson() }
    }

    // '+' stays a plus: paths and queries here are percent-encoded, not form-encoded, except the
    // backend client's ids, which never hold a '+'.
    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
}

class StandInResponse(val status: Int, val bytes: ByteArray, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap()) {
    constructor(status: Int, json: JSONObject) : this(status, json.toString().toByteArray(Charsets.UTF_8))
}

/** Thrown by a handler to answer with [status] and [body]. */
class StandInError(val status: Int, val body: JSONObject) : RuntimeException(body.toString())

/** Starts a server on a free loopback port; each request runs on its own thread (long polls may wait). */
fun startStandInServer(name: String, handler: (StandInRequest) -> StandInResponse): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.executor = Executors.newCachedThreadPool { r -> Thread(r, name).apply { isDaemon = true } }
    server.createContext("/") { exchange ->
        val response = try {
            handler(StandInRequest(exchange))
        } catch (e: StandInError) {
            StandInResponse(e.status, e.body)
        } catch (e: Exception) {
            StandInResponse(500, JSONObject().put("errcode", "M_UNKNOWN").put("error", e.toString()))
        }
        exchange.responseHeaders.add("Content-Type", response.contentType)
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(response.status, if (response.bytes.isEmpty()) -1 else response.bytes.size.toLong())
        exchange.responseBody.use { it.write(response.bytes) }
    }
    server.start()
    return server
}

/** http://<loopback literal>:<port> of a started server. */
fun HttpServer.url(): String {
    val host = address.address
    val literal = if (host is Inet6Address) "[${host.hostAddress}]" else host.hostAddress
    return "http://$literal:${address.port}"
}
