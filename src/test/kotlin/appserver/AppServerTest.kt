/*
 * Exercises AppServer's sign-in, moments and order rules through the app's own ApiService, built
 * by NetworkModule with an AuthTokenInterceptor that reads the token from MMKV. Before each test,
 * start clears the stored token and points AppConfig.BASE_URL at a freshly started server before
 * building the client; stop shuts the server down. sendSms and signIn chain the captcha, SMS and
 * login calls, reading the expected answers from AppServer itself. signIn stores the resulting
 * token, so later calls in that test are sent signed in.
 */
package appserver

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.api.AuthEventBus
import app.api.AuthTokenInterceptor
import app.api.NetworkModule
import app.chat.store.MmkvStore
import app.config.AppConfig
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest
import com.talbezo.zhiliao.data.entity.CreateOrderRequest
import com.talbezo.zhiliao.data.entity.LoginRequest
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import com.talbezo.zhiliao.data.entity.MomentLikeRequest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The replacement server's rules, through the app's own ApiService as NetworkModule builds it (token from MMKV). */
@RunWith(RobolectricTestRunner::class)
class AppServerTest {
    /**
     * Rebuilt in start for every test, after BASE_URL has been set.
     */
    private lateinit var api: ApiService

    @Before fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MmkvStore.init(app)
        // An empty token means each test starts signed out, whatever an earlier test stored.
        MmkvStore.putString("token", "")
        AppConfig.BASE_URL = AppServer.start()
        api = NetworkModule.run { provideApiService(provideRetrofit(provideOkHttpClient(AuthTokenInterceptor(app, AuthEventBus())), provideJson())) }
    }

    @After fun stop() = AppServer.stop()

    /** Solves the slide captcha (its answer read from the server) and has an SMS code sent. */
    private suspend fun sendSms(mobile: String) {
        val payload = api.fetchSlideCaptcha(CaptchaSlideRequest()).data!!.payload!!
        // The payload's secretKey bytes are used directly as the AES key in ECB mode with PKCS5
        // padding, so their length must be a valid AES key size.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(payload.secretKey.toByteArray(), "AES")) }
        // The point JSON carries the server's own answer as x and a fixed y of 5.0; it is
        // encrypted and then Base64-encoded.
        val point = Base64.getEncoder().encodeToString(cipher.doFinal("""{"x":${AppServer.captchaAnswer(payload.token)},"y":5.0}""".toByteArray()))
        // The check returns the captchaToken that sendCode needs as proof the captcha was passed.
        val pass = api.checkCaptcha(CaptchaCheckRequest(token = payload.token, pointJson = point)).data!!.captchaToken
        assertTrue(api.sendCode(mobile, pass).isSuccess())
    }

    private suspend fun signIn(mobile: String) {
        sendSms(mobile)
        // The other LoginRequest fields are left empty; the !! assumes sendSms just made the
        // server issue a code for this mobile.
        MmkvStore.putString("token", api.loginWithSms(LoginRequest("", mobile, "", AppServer.lastSmsCode(mobile)!!)).data!!.token)
    }

    @Test
    fun smsSignInNeedsTheServersCode() = runBlocking {
        // A captcha token the server never issued must be refused.
        assertFalse(api.sendCode("13800000001", "guess").isSuccess())
        sendSms("13800000001")
        // A wrong code is refused, and no token is stored yet, so getUserInfo must answer with
        // code 401.
        assertFalse(api.loginWithSms(LoginRequest("", "13800000001", "", "000000")).isSuccess())
        assertEquals(401, api.getUserInfo().code)
        val login = api.loginWithSms(LoginRequest("", "13800000001", "", AppServer.lastSmsCode("13800000001")!!))
        assertTrue(login.isSuccess())
        MmkvStore.putString("token", login.data!!.token)
        assertEquals("13800000001", api.getUserInfo().data!!.mobile)
    }

    @Test
    fun postedMomentComesBackInTheFeed() = runBlocking {
        signIn("13800000002")
        val uuid = api.createMoment(MomentCreateRequest("hello moments")).data!!
        assertTrue(api.likeMoment(MomentLikeRequest(uuid, "LIKE")).isSuccess())
        // Page 1 of size 10 must hold only this one moment, showing the feed starts empty for a
        // new server.
        val feed = api.getMomentRecommend(1, 10).data!!
        assertEquals(listOf("hello moments"), feed.map { it.content })
        // The single LIKE sent above must count as exactly one.
        assertEquals(1, feed[0].likeCount)
    }

    @Test
    fun unpaidOrderGrantsNothing() = runBlocking {
        signIn("13800000003")
        // Creating the order only has to return a non-empty order number; nothing is paid.
        assertTrue(api.createOrder(CreateOrderRequest(1, "ALIPAY", "MEMBERSHIP")).data!!.orderNo!!.isNotEmpty())
        val assets = api.getMembershipAssets().data!!
        assertTrue(assets.isExpired)
        assertEquals(0, assets.level)
        // single() fails unless exactly one order exists; its status must be 0 while unpaid.
        assertEquals(0, api.getMembershipOrders().data!!.list.single().status)
    }
}
