// Stands in for the app's own HTTP server (not in the first commit): the endpoints of app/api/ApiService,
// served by okhttp3 mockwebserver on 127.0.0.1, with accounts, sessions and all records kept in memory.
// Envelope {code, msg, data}; code 200 = success, 401 = sign-in missing or expired, other codes = refused.
// Payment answers unpaid, real-name checks never verify, outside-account sign-in is refused.
package appserver

import com.talbezo.zhiliao.data.entity.BaseEntity
import java.net.InetAddress
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.serializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

internal val JSON = Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true; coerceInputValues = true }

/** A refusal: answered as the envelope {code, msg}. */
internal class ApiError(val code: Int, override val message: String) : RuntimeException(message)

internal fun fail(msg: String, code: Int = 400): Nothing = throw ApiError(code, msg)

internal fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** One request as a handler sees it: path parameters, query, body and the signed-in user. */
internal class Call(val req: RecordedRequest, val params: Map<String, String>, private val user: User?, val token: String?, val db: Db) {
    val text: String = req.body.readUtf8()
    val me: User get() = user ?: fail("请先登录", 401)
    fun p(name: String): String = params.getValue(name)
    fun q(name: String): String? = req.requestUrl?.queryParameter(name)?.takeIf { it.isNotEmpty() }
    fun qi(name: String, def: Int): Int = q(name)?.toIntOrNull() ?: def
    fun qd(name: String): Double? = q(name)?.toDoubleOrNull()
    inline fun <reified T> body(): T =
        try { JSON.decodeFromString<T>(text.ifBlank { "{}" }) } catch (e: Exception) { fail("请求参数错误") }
}

internal class Route(val method: String, path: String, val open: Boolean, val handle: Call.() -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
    val regex = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)"))
}

/** Collects a route table: open = reachable without a sign-in. */
internal class Routes {
    val list = mutableListOf<Route>()
    fun get(path: String, open: Boolean = false, h: Call.() -> Any?) { list += Route("GET", path, open, h) }
    fun post(path: String, open: Boolean = false, h: Call.() -> Any?) { list += Route("POST", path, open, h) }
    fun delete(path: String, open: Boolean = false, h: Call.() -> Any?) { list += Route("DELETE", path, open, h) }
}

internal fun routes(build: Routes.() -> Unit): List<Route> = Routes().apply(build).list

/** Handler results to JSON: DTOs by their serializer, lists, maps and plain values as they are. */
internal fun toJson(v: Any?): JsonElement = when (v) {
    null, Unit -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is List<*> -> JsonArray(v.map(::toJson))
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
    else -> JSON.encodeToJsonElement(serializer(v.javaClass), v)
}

object AppServer {
    private var server: MockWebServer? = null
    internal var db = Db()
    private val table: List<Route> = accountRoutes + momentRoutes + welfareRoutes + couponRoutes + miscRoutes

    /** Starts serving on a free loopback port (once); returns the base URL, ending with "/". */
    @Synchronized
    fun start(): String {
        server?.let { return it.url("/").toString() }
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@AppServer) { answer(request) }
        }
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        server = s
        return s.url("/").toString()
    }

    /** Stops serving and forgets all data. */
    fun stop() {
        // shut down outside the lock: a request still in flight needs it to finish
        val s = synchronized(this) { server.also { server = null; db = Db() } }
        s?.shutdown()
    }

    /** The SMS code last sent to this mobile and not yet used (the server's own call, for tests and the start). */
    @Synchronized
    fun lastSmsCode(mobile: String): String? = db.sms[mobile]?.first

    /** A PC client of [platform] asks to sign in: the token its login QR shows (the PC's own call, for tests and the start). */
    @Synchronized
    fun pcSession(platform: cn.wildfirechat.model.Platform): String = "pc" + db.next().also { db.pcSessions["pc$it"] = platform }

    /** Where the gap of this slide captcha lies (x in image pixels), for tests and the start. */
    @Synchronized
    fun captchaAnswer(token: String): Int? = db.captchas[token]?.gapX

    private fun answer(req: RecordedRequest): MockResponse {
        val path = req.requestUrl?.pathSegments?.joinToString("/") ?: ""
        pages[path]?.let { return MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(it) }
        val candidates = table.mapNotNull { r -> r.regex.matchEntire(path)?.let { r to it } }
        val (route, match) = candidates.firstOrNull { it.first.method == req.method }
            ?: return envelope(if (candidates.isEmpty()) 404 else 405, "接口不存在: ${req.method} $path", http = 404)
        val token = req.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = token?.let { db.tokens[it] }?.let { db.users[it] }
        if (user == null && !route.open) return envelope(401, "登录已失效，请重新登录")
        user?.lastSeen = System.currentTimeMillis()
        val params = route.names.zip(match.groupValues.drop(1)).toMap()
        return try {
            val out = route.handle(Call(req, params, user, token, db))
            if (out is MockResponse) return out // a handler's own answer (a picture) goes out as it is
            if (user != null && db.users[user.id] === user) db.toChat(user)
            val data = toJson(out)
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody(JSON.encodeToString(BaseEntity.serializer(JsonElement.serializer()), BaseEntity(200, "success", data)))
        } catch (e: ApiError) {
            envelope(e.code, e.message)
        } catch (e: Exception) {
            envelope(500, "服务器错误: ${e.message}", http = 500)
        }
    }

    private fun envelope(code: Int, msg: String, http: Int = 200) = MockResponse().setResponseCode(http)
        .setHeader("Content-Type", "application/json")
        .setBody(JSON.encodeToString(BaseEntity.serializer(JsonElement.serializer()), BaseEntity(code, msg, JsonNull)))
}
