/*
 * Drives MainActivity end to end under Robolectric against a local AppServer: SMS and password
 * sign-in, password reset, the splash and sign-in links to web pages, and a real-name face check.
 * No compose test rule is used; instead, helpers reach the Compose root of every window through
 * WindowManagerGlobal by reflection and poll their semantics trees, idling the main looper between
 * tries. Captcha answers and SMS codes are read straight from the server's in-memory data, and
 * every activity started is closed in teardown before the server stops.
 */
package login

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.applock.awaitMain
import app.applock.signInForTest
import app.applock.testApi
import app.chat.store.MmkvStore
import app.settings.viewmodel.RealNameVerifyViewModel
import app.config.AppConfig
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Sign-in from the start: splash, agreement, the sign-in page, slider captcha, SMS code, home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the captcha measures its images with BitmapFactory
class LoginPageTest {
    @Before
    fun startServer() {
        // Each test gets a freshly started server, and the app's requests go to the URL that start
        // returns.
        AppConfig.BASE_URL = AppServer.start()
    }

    /**
     * Every controller built by start, so stopServer can pause, stop and destroy each one.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After
    fun stopServer() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    /**
     * One polling step: runs main-looper tasks due within the next 100 ms, then sleeps 50 ms so
     * work on background threads can post its results back.
     */
    private fun idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    private fun roots(): List<ViewRootForTest> {
        // Reads the private mViews list of WindowManagerGlobal, which holds each window's root
        // view, keeps the Compose root found inside each, and reverses the list so the window
        // added last, such as a dialog, is searched first.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().mapNotNull { composeRoot(it) }.reversed()
    }

    /**
     * Depth-first search that returns the view itself or the first ViewRootForTest among its
     * descendants, or null when the tree has none.
     */
    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * Makes seconds × 10 tries, 200 by default, each idling first and then returning the first
     * node in any root that passes test, together with that root; test may ignore the node
     * entirely and act as a plain wait, as solveCaptcha and enterCode use it.
     */
    private fun find(seconds: Int = 20, test: (SemanticsNode) -> Boolean): Pair<ViewRootForTest, SemanticsNode> {
        repeat(seconds * 10) {
            idle()
            roots().forEach { r -> r.semanticsOwner.getAllSemanticsNodes(true).firstOrNull(test)?.let { return r to it } }
        }
        // On timeout the error lists every text on screen, which shows what page was open instead.
        throw AssertionError("not on screen: " + roots().flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(true).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) } })
    }

    /**
     * The node must hold a text entry exactly equal to t; a partial match is not enough.
     */
    private fun text(t: String) = find { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == t } == true }.second
    private fun described(t: String) = find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(t) == true }.second
    /**
     * Runs the node's OnClick action directly instead of sending touches; a node without a click
     * action makes the config lookup throw.
     */
    private fun click(t: String) = text(t).config[SemanticsActions.OnClick].action!!.invoke()
    /**
     * The same depth-first search as composeRoot, used here to find the first WebView.
     */
    private fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
    /**
     * Every editable node across all roots, in root order and then tree order; the tests rely on
     * index 0 and index 1 being the shown page's first and second inputs.
     */
    private fun fields() = roots().flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(true) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Drags the captcha's thumb so that the piece lands on the gap the server cut. */
    private fun solveCaptcha(token: () -> String) {
        // Waits until the server has issued at least one captcha.
        find { AppServer.db.captchas.isNotEmpty() }
        repeat(10) { idle() } // the puzzle's images arrive and are measured
        val (root, hint) = find { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "向右拖动滑块填充拼图" } == true }
        val refresh = described("刷新")
        // Scales the dp offsets below to pixels.
        val dp = root.view.resources.displayMetrics.density
        // The track's right edge is taken as 10 dp right of the refresh icon.
        val trackRight = refresh.boundsInWindow.right + 10 * dp
        // With the hint centered on the track, the left edge mirrors the right edge about the
        // hint's center: a center of 500 px and a right edge of 900 px give a left edge of 100 px.
        val trackLeft = 2 * hint.boundsInWindow.center.x - trackRight
        // The server's answer is divided by 263 (310 − 47) and multiplied by the track width less
        // 40 dp: an answer of 131.5 with 400 px left over gives a travel of 200 px.
        val travel = (AppServer.captchaAnswer(token())!! / (310f - 47f)) * (trackRight - trackLeft - 40 * dp)
        // The press starts 20 dp in from the track's left edge, half of the 40 dp taken off the
        // track above.
        val x = trackLeft + 20 * dp
        val y = hint.boundsInWindow.center.y
        // A drag is recognised only once the pointer passes touch slop; the first move goes one
        // pixel past it, and the later events add slop to travel so the movement after the drag
        // starts is about travel.
        val slop = ViewConfiguration.get(root.view.context).scaledTouchSlop
        val view = root.view.rootView
        // Every event of the gesture shares this down time.
        val t = SystemClock.uptimeMillis()
        // Each event goes to the window's root view, and the looper is idled after it so the UI
        // reacts before the next one.
        fun send(action: Int, dx: Float) = view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x + dx, y, 0)).also { idle() }
        send(MotionEvent.ACTION_DOWN, 0f)
        send(MotionEvent.ACTION_MOVE, slop + 1f)
        send(MotionEvent.ACTION_MOVE, slop + travel)
        send(MotionEvent.ACTION_UP, slop + travel)
    }

    /** Asks for an SMS code on the page shown (captcha first) and types it in. */
    private fun enterCode(mobile: String) {
        // Field 0 takes the mobile number.
        fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(mobile))
        click("获取验证码")
        // single() requires that exactly one captcha was issued during this test.
        solveCaptcha { AppServer.db.captchas.keys.single() }
        // Waits until the server has recorded an SMS code for this number; the node passed to the
        // lambda is not used.
        find { AppServer.lastSmsCode(mobile) != null }
        // Field 1 takes the code that the server sent.
        fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(AppServer.lastSmsCode(mobile)!!))
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        val mobile = "13800000002"
        // The account exists with the old password before the app starts, so the reset has
        // something to change.
        AppServer.db.newUser(mobile, "old-secret")
        start()
        click("同意并继续")
        click("忘记密码")
        // Waits until the reset page's code button is on screen before any field is filled.
        text("获取验证码")
        enterCode(mobile)
        // Moves past the code step; 重置密码 appearing next confirms the new-password step.
        click("Lc")
        text("重置密码")
        fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("new-secret"))
        fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("new-secret"))
        click("确定")
        text("Lc") // back on the first step
        // The password stored on the server shows that the reset went through.
        assertEquals("new-secret", AppServer.db.byMobile(mobile)!!.password)
    }

    @Test
    fun signsInWithAnSmsCodeAndReachesHome() {
        // No user is created first; byMobile below needs the account to exist on the server once
        // the sign-in has gone through.
        val mobile = "13800000001"
        start()
        click("同意并继续")
        click("验证码登录")
        text("获取验证码")
        enterCode(mobile)
        click("登录")
        // A second agreement must be accepted after 登录 before home shows.
        click("同意并继续")
        // 通讯录 on screen marks the home page.
        text("通讯录")
        // The signed-in user's id is stored under userId in MmkvStore.
        assertEquals(AppServer.db.byMobile(mobile)!!.id, MmkvStore.getString("userId", ""))
    }

    @Test
    fun signsInWithThePasswordAndReachesHome() {
        val mobile = "13800000306"
        // The server profile requires immediate real-name verification, which the prompt checked
        // below relies on.
        AppServer.db.newUser(mobile, "secret1").apply { profile = profile.copy(needImmediateRealNameAuth = true) }
        start()
        click("同意并继续")
        // 忘记密码 on screen marks the password sign-in page, which shows without any tab being
        // tapped.
        text("忘记密码")
        fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(mobile))
        fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret1"))
        click("登录")
        click("同意并继续")
        text("通讯录")
        // The profile is read anew once signed in: the server asks for real-name first, before 我的 is opened.
        text("为保障账号安全与合规使用，请您完成实名认证。")
        assertEquals(AppServer.db.byMobile(mobile)!!.id, MmkvStore.getString("userId", ""))
    }

    /** The first start's privacy link opens the privacy policy, not another page under its title. */
    @Test
    fun splashPrivacyLinkOpensThePrivacyPolicy() {
        val activity = start().get()
        text("同意并继续")
        // Takes the last LinkTestMarker node in the front window, matched by key name; the URL
        // assertion below shows it must open the privacy policy.
        roots().first().semanticsOwner.getAllSemanticsNodes(true).last { n -> n.config.any { it.key.name == "LinkTestMarker" } }.config[SemanticsActions.OnClick].action!!.invoke()
        text("《隐私政策》")
        // The WebView must have loaded the server's base URL followed by the privacy policy path.
        assertEquals(AppConfig.BASE_URL + AppConfig.PRIVACY_POLICY_URL, shadowOf(web(activity.window.decorView)!!).lastLoadedUrl)
    }

    /** The sign-in page's agreement link opens the web page, which loads the agreement. */
    @Test
    fun agreementLinkOpensTheWebPage() {
        val activity = start().get()
        click("同意并继续")
        // Here the first LinkTestMarker node found on screen opens the user agreement.
        find { n -> n.config.any { it.key.name == "LinkTestMarker" } }.second.config[SemanticsActions.OnClick].action!!.invoke()
        text("用户协议")
        val url = shadowOf(web(activity.window.decorView)!!).lastLoadedUrl
        assertEquals(AppConfig.BASE_URL + AppConfig.agreementUrl, url) // on the server the app is pointed at, which serves it as plain text
        // A plain OkHttp client fetches the same URL to check the Content-Type header and the body
        // the server returns.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use {
            assertEquals("text/plain; charset=utf-8", it.header("Content-Type"))
            assertTrue(it.body!!.string().startsWith("用户协议"))
        }
    }

    /** Real-name check as RealNameInfoPage submits it: parameters from the server, then the face check, which never passes here. */
    @Test
    fun realNameFaceCheckIsRefused() {
        // Uses an API client signed in without any UI, and drives the view model directly with no
        // page on screen.
        val api = testApi()
        signInForTest(api, "13800000005")
        val vm = RealNameVerifyViewModel(api)
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // The first callback goes on to the face check and the second does nothing, so the outcome
        // is read only from uiState.
        vm.fetchSdkParamsAndInit(context, "张三", "110101199001011234", { vm.startFaceVerify(context) { _, _ -> } }, {})
        // Polls until an error message is set; the face service's refusal must leave verified
        // false.
        awaitMain { vm.uiState.value.errorMessage != null }
        assertEquals("人脸核身服务不可用", vm.uiState.value.errorMessage)
        assertFalse(vm.uiState.value.verified)
    }
}
