/*
 * Tests ProfileViewModel against the in-process AppServer through the same ApiService that the app
 * builds in NetworkModule. The setup signs a user in through the captcha and SMS flow and stores
 * the resulting token in MmkvStore, where the token interceptor reads it. The test then checks
 * that the view model loads settings and the user, saves a setting to the server and clears the
 * stored tokens on logout. waitFor polls the view model's state while running the main looper.
 */
package app.profile

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.api.AuthEventBus
import app.api.AuthTokenInterceptor
import app.api.NetworkModule
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.user.UserInfoStore
import appserver.AppServer
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest
import com.talbezo.zhiliao.data.entity.LoginRequest
import com.talbezo.zhiliao.data.entity.UserSettingBatchItem
import com.talbezo.zhiliao.data.entity.UserSettingsBatchSaveRequest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ProfileViewModel against the replacement server, through the app's own ApiService. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private lateinit var api: ApiService
    /**
     * The same bus is passed to the interceptor and to the view model, so both share one channel
     * for auth events.
     */
    private val bus = AuthEventBus()

    @Before fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MmkvStore.init(app)
        // Clears any token left in MmkvStore before the login calls are made.
        MmkvStore.putString("token", "")
        AppConfig.BASE_URL = AppServer.start()
        api = NetworkModule.run { provideApiService(provideRetrofit(provideOkHttpClient(AuthTokenInterceptor(app, bus)), provideJson())) }
        runBlocking {
            val mobile = "13800000001"
            val payload = api.fetchSlideCaptcha(CaptchaSlideRequest()).data!!.payload!!
            // The slide answer is encrypted with AES/ECB/PKCS5Padding under the key from the
            // captcha payload. The answer itself is read from AppServer.captchaAnswer for the
            // payload's token.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(payload.secretKey.toByteArray(), "AES")) }
            val point = Base64.getEncoder().encodeToString(cipher.doFinal("""{"x":${AppServer.captchaAnswer(payload.token)},"y":5.0}""".toByteArray()))
            // A successful captcha check yields the captchaToken that sendCode needs before the
            // server will issue an SMS code.
            api.sendCode(mobile, api.checkCaptcha(CaptchaCheckRequest(token = payload.token, pointJson = point)).data!!.captchaToken)
            // The server keeps the last SMS code it sent, so the login can use it. The token from
            // the login reply is stored for the interceptor.
            MmkvStore.putString("token", api.loginWithSms(LoginRequest("", mobile, "", AppServer.lastSmsCode(mobile)!!)).data!!.token)
        }
    }

    @After fun stop() = AppServer.stop()

    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds, each running pending main-looper work and then sleeping 20 ms, which
        // is about 4 s in all. The final assertTrue turns a timeout into a test failure.
        repeat(200) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    @Test
    fun loadsSettingsAndLogsOut() {
        // The setting is saved on the server before the view model exists, so the settings it
        // first loads already include 60.
        runBlocking { api.saveUserSettings(UserSettingsBatchSaveRequest(false, listOf(UserSettingBatchItem("app_lock_timeout_seconds", JsonPrimitive(60), "应用锁锁屏时间")))) }
        val vm = ProfileViewModel(api, bus, UserInfoStore())
        waitFor { vm.state.value.settingsMap.isNotEmpty() && vm.state.value.userInfo != null }
        assertEquals(JsonPrimitive(60), vm.state.value.settingsMap["app_lock_timeout_seconds"])

        vm.saveSetting("app_lock_enabled", JsonPrimitive(true), "应用锁")
        waitFor { vm.state.value.settingsMap["app_lock_enabled"] == JsonPrimitive(true) }
        // Reading the settings back through the API proves that saveSetting wrote app_lock_enabled
        // to the server.
        assertEquals(JsonPrimitive(true), runBlocking { api.getSettings() }.data!!.let { (it as kotlinx.serialization.json.JsonObject)["app_lock_enabled"] })

        vm.logout()
        // Logout clears the stored token. The next line checks that im_token is cleared as well.
        waitFor { MmkvStore.getString("token").isEmpty() }
        assertEquals("", MmkvStore.getString("im_token"))
    }
}
