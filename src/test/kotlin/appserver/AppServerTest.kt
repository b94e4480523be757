package appserver

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class AppServerTest {
    private lateinit var base: String
    private val http = OkHttpClient()

    @Before fun start() { base = AppServer.start() }
    @After fun stop() = AppServer.stop()

    private fun call(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url(base + path).method(method, body?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
    }

    private val JsonObject.code get() = getValue("code").jsonPrimitive.int
    private fun JsonObject.str(vararg keys: String): String =
        keys.dropLast(1).fold(this) { o, k -> o.getValue(k).jsonObject }.getValue(keys.last()).jsonPrimitive.content

    /** Solves the slide captcha (its answer read from the server) and has an SMS code sent. */
    private fun sendSms(mobile: String) {
        val payload = call("POST", "api/captcha/slide/get", "{}").getValue("data").jsonObject.getValue("payload").jsonObject
        val token = payload.str("token")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(payload.str("secretKey").toByteArray(), "AES")) }
        val point = Base64.getEncoder().encodeToString(cipher.doFinal("""{"x":${AppServer.captchaAnswer(token)},"y":5.0}""".toByteArray()))
        val pass = call("POST", "api/captcha/slide/check", """{"token":"$token","pointJson":"$point"}""").str("data", "captchaToken")
        assertEquals(200, call("GET", "api/sms/send-with-captcha?mobile=$mobile&captchaToken=$pass").code)
    }

    private fun signIn(mobile: String): String {
        sendSms(mobile)
        return call("POST", "api/user/login/sms", """{"username":"","mobile":"$mobile","password":"","smsCode":"${AppServer.lastSmsCode(mobile)}"}""")
            .str("data", "token")
    }

    @Test
    fun smsSignInNeedsTheServersCode() {
        assertNotEquals(200, call("GET", "api/sms/send-with-captcha?mobile=13800000001&captchaToken=guess").code)
        sendSms("13800000001")
        val wrong = call("POST", "api/user/login/sms", """{"username":"","mobile":"13800000001","password":"","smsCode":"000000"}""")
        assertNotEquals(200, wrong.code)
        assertEquals(401, call("GET", "api/user/info", token = "none").code)
        val code = AppServer.lastSmsCode("13800000001")!!
        val login = call("POST", "api/user/login/sms", """{"username":"","mobile":"13800000001","password":"","smsCode":"$code"}""")
        assertEquals(200, login.code)
        assertEquals("13800000001", call("GET", "api/user/info", token = login.str("data", "token")).str("data", "mobile"))
    }

    @Test
    fun postedMomentComesBackInTheFeed() {
        val token = signIn("13800000002")
        val uuid = call("POST", "api/moment/create", """{"content":"hello moments"}""", token).str("data")
        assertEquals(200, call("POST", "api/moment/like", """{"momentUuid":"$uuid","action":"LIKE"}""", token).code)
        val feed = call("GET", "api/moment/recommend?page=1&size=10", token = token).getValue("data").jsonArray.map { it.jsonObject }
        assertEquals(listOf("hello moments"), feed.map { it.str("content") })
        assertEquals(1, feed[0].getValue("likeCount").jsonPrimitive.int)
    }

    @Test
    fun unpaidOrderGrantsNothing() {
        val token = signIn("13800000003")
        val order = call("POST", "api/order/create", """{"businessId":1,"payChannel":"ALIPAY","businessType":"MEMBERSHIP"}""", token)
        assertTrue(order.str("data", "orderNo").isNotEmpty())
        val assets = call("GET", "api/membership/assets", token = token).getValue("data").jsonObject
        assertEquals("true", assets.str("isExpired"))
        assertEquals(0, assets.getValue("level").jsonPrimitive.int)
        assertEquals("0", call("GET", "api/membership/orders", token = token).getValue("data").jsonObject.getValue("list").jsonArray[0].jsonObject.str("status"))
    }
}
