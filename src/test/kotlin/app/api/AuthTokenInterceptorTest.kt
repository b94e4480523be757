/*
 * Runs AuthTokenInterceptor inside an OkHttp client against MockWebServer, with the stored "token"
 * set to t1 before each test. Each response carries a business code in its JSON body. The tests
 * check the headers the interceptor adds, the stored token afterwards, and the events it publishes
 * on the AuthEventBus flows.
 */
package app.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.store.MmkvStore
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTokenInterceptorTest {
    private val server = MockWebServer()
    /**
     * The same bus is handed to the interceptor in setUp, so the tests collect from the flows the
     * interceptor publishes to.
     */
    private val bus = AuthEventBus()
    private lateinit var client: OkHttpClient

    @Before fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // MmkvStore must be initialised before the token is written. The interceptor reads the
        // token on each request, which is why the second call in the first test goes out without
        // it.
        MmkvStore.init(app)
        MmkvStore.putString("token", "t1")
        server.start()
        client = OkHttpClient.Builder().addInterceptor(AuthTokenInterceptor(app, bus)).build()
    }

    @After fun tearDown() = server.shutdown()

    /**
     * Enqueues one response before the request so MockWebServer has an answer ready. Returns the
     * raw body, which lets the first test show the body is passed through unchanged.
     */
    private fun call(path: String, body: String): String {
        server.enqueue(MockResponse().setBody(body))
        return client.newCall(Request.Builder().url(server.url(path)).build()).execute().use { it.body!!.string() }
    }

    @Test fun code401InBodyRemovesTokenAndSignalsUnauthorized() = runBlocking<Unit> {
        // yield lets the async block start collecting before the request is sent.
        // withTimeoutOrNull turns a missing event into null, which assertNotNull then rejects.
        val event = async { withTimeoutOrNull(2000) { bus.unauthorizedFlow.first() } }
        yield()
        val body = call("/api/user/info", """{"code":401,"msg":"expired"}""")
        val sent = server.takeRequest()
        assertEquals("Bearer t1", sent.getHeader("Authorization"))
        assertEquals("2", sent.getHeader("X-Platform"))
        assertEquals("""{"code":401,"msg":"expired"}""", body)
        // The HTTP status here is MockResponse's default 200. The 401 in the JSON body alone is
        // enough to clear the stored token.
        assertEquals("", MmkvStore.getString("token"))
        assertNotNull(event.await())
        // With the token gone the next request carries no Authorization header.
        call("/api/user/info", """{"code":0}""")
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test fun frozenAccountCodePublishesEventOutsideLogin() = runBlocking<Unit> {
        val event = async { withTimeoutOrNull(2000) { bus.accountFrozenFlow.first() } }
        yield()
        // A 2004 on the login path publishes nothing. The first event collected therefore comes
        // from the recommend call, carrying that body's msg as its text.
        call("/api/user/login", """{"code":2004,"msg":"frozen"}""")
        call("/api/moment/recommend", """{"code":2004,"msg":"账号已冻结"}""")
        assertEquals(AccountFrozenEvent("账号已冻结"), event.await())
        // Unlike 401, code 2004 leaves the stored token in place.
        assertEquals("t1", MmkvStore.getString("token"))
    }
}
