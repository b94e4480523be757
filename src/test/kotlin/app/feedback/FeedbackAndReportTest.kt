/*
 * Drives the feedback and report pages against AppServer. open() signs a user in through the slide
 * captcha and SMS login, registers the page's view model in a store it owns, and composes the page
 * only while the pushed destination is on top. The page closing therefore shows as the stack's top
 * going back to the start. Tests fill the form, submit, wait with awaitBackTo and check the toast.
 */
package app.feedback

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.ApiService
import app.api.NetworkModule
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.rememberNavState
import app.user.UserInfoStore
import report.ReportCenterPage
import report.ReportViewModel
import app.viewmodel.ThemeMode
import appserver.AppServer
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest
import com.talbezo.zhiliao.data.entity.LoginRequest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** Feedback (reached from the about page) and report (reached from a chat): each form goes to the server and its page closes. */
@RunWith(AndroidJUnit4::class)
class FeedbackAndReportTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The interceptor reads this at each request, so calls made before signIn() sets it go out
     * without the logged-in token, and later calls carry it.
     */
    private var token = ""

    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    private fun signIn(api: ApiService, mobile: String) = runBlocking {
        val payload = api.fetchSlideCaptcha(CaptchaSlideRequest()).data!!.payload!!
        // The payload's key encrypts the answer with AES in ECB mode; the JSON point, encrypted
        // and Base64-encoded, is what checkCaptcha takes.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(payload.secretKey.toByteArray(), "AES")) }
        // x is AppServer's own answer for this captcha token; y is fixed at 5.0.
        val point = Base64.getEncoder().encodeToString(cipher.doFinal("""{"x":${AppServer.captchaAnswer(payload.token)},"y":5.0}""".toByteArray()))
        // A passed check gives the captcha token that sendCode needs; the SMS code is then read
        // back from AppServer to log in.
        api.sendCode(mobile, api.checkCaptcha(CaptchaCheckRequest(token = payload.token, pointJson = point)).data!!.captchaToken)
        token = api.loginWithSms(LoginRequest("", mobile, "", AppServer.lastSmsCode(mobile)!!)).data!!.token
    }

    /** Signs in on the server stand-in and shows [page] over [from] with the view model [vm] in its store. */
    private fun <VM : ViewModel> open(from: Destination, to: Destination, vm: (ApiService) -> VM, vmClass: Class<VM>, page: @androidx.compose.runtime.Composable () -> Unit): NavState {
        // The server's URL goes into AppConfig before the network module builds the ApiService.
        AppConfig.BASE_URL = AppServer.start()
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(client, NetworkModule.provideJson()))
        signIn(api, "13800000031")
        // A store of the test's own, handed to the page through LocalViewModelStoreOwner.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory makes vm(api), so the instance uses the signed-in api; asking for vmClass
        // here puts it in the store before the page is composed, and any later lookup of vmClass
        // in that store returns it.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm(api) as T
        })[vmClass]
        lateinit var nav: NavState
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started += it }.get().setContent {
            nav = rememberNavState(from)
            CompositionLocalProvider(LocalNavState provides nav, LocalViewModelStoreOwner provides owner) {
                // The page is composed only while to is on top; once the stack pops back, nothing
                // is shown.
                AppTheme(ThemeMode.LIGHT) { if (nav.backStack.last() == to) page() }
            }
        }
        // Pushed after the first composition, so the stack holds from and then to, and a pop
        // returns to from.
        compose.runOnIdle { nav.push(to) }
        return nav
    }

    /**
     * Each check first advances the main looper 100 ms so posted work runs; it fails after 5
     * seconds if the page has not popped.
     */
    private fun awaitBackTo(nav: NavState, from: Destination) = compose.waitUntil(5000) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        nav.backStack.last() == from
    }

    @Test
    fun submitsTheTypedFeedbackAndClosesThePage() {
        val nav = open(Destination.AboutUs, Destination.FeedbackDestination, ::FeedbackViewModel, FeedbackViewModel::class.java) { FeedbackPage() }
        compose.onNodeWithText("功能异常").performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("发送图片时闪退")
        compose.onNodeWithText("立即提交").performClick()
        awaitBackTo(nav, Destination.AboutUs)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun evidenceAddTileShowsHowManyPicturesAreLeft() {
        open(Destination.AboutUs, Destination.FeedbackDestination, ::FeedbackViewModel, FeedbackViewModel::class.java) { FeedbackPage() }
        // The 6 is the add tile's count of pictures left; tapping it starts an activity for a
        // result.
        compose.onNodeWithText("6").performScrollTo().performClick()
        val host = started.last().get() as ComponentActivity
        // Ten bytes in the cache dir make a file the page can be handed.
        val photo = java.io.File(host.cacheDir, "shot.png").apply { writeBytes(ByteArray(10)) }
        // The album request the tap started, as Robolectric recorded it; it is answered below with
        // RESULT_OK and the file's Uri, as if one picture had been chosen.
        val album = org.robolectric.Shadows.shadowOf(host).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(host).receiveResult(album.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        // Six may be added; one is in, so five are left.
        compose.onNodeWithText("5").performScrollTo().assertExists()
    }

    @Test
    fun officialServiceLinkOpensItsChat() {
        val nav = open(Destination.AboutUs, Destination.FeedbackDestination, ::FeedbackViewModel, FeedbackViewModel::class.java) { FeedbackPage() }
        // The link follows a long line and has no room left on a small screen: its click is invoked.
        compose.onNodeWithText("官方客服").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        // The chat opened has AppConfig.APP_SECRET as its target.
        compose.runOnIdle { assertEquals(AppConfig.APP_SECRET, (nav.backStack.last() as Destination.ConversationPage).conversation.target) }
    }

    @Test
    fun reportsTheChatWithTheChosenReason() {
        // The report view model is built with the api and a new UserInfoStore; bob is the target
        // of both the destination and the page.
        val nav = open(Destination.SettingsCenter, Destination.ReportCenter("bob"), { ReportViewModel(it, UserInfoStore()) }, ReportViewModel::class.java) {
            ReportCenterPage(targetId = "bob")
        }
        // Opens the reason list, then picks 欺诈 from it.
        compose.onNodeWithText("举报原因").performClick()
        compose.onNodeWithText("欺诈").performClick()
        compose.onNodeWithText("立即提交").performClick()
        awaitBackTo(nav, Destination.SettingsCenter)
        assertEquals("举报已提交", ShadowToast.getTextOfLatestToast())
    }
}
