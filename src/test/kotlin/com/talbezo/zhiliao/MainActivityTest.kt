package com.talbezo.zhiliao

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.chat.store.MmkvStore
import app.profile.ProfileViewModel
import app.chat.store.UserAgreementStore
import app.config.AppConfig
import appserver.AppServer
import cn.wildfirechat.remote.ChatManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The program's start: MyApp and MainActivity with App() and RouteView, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun startServer() {
        AppConfig.BASE_URL = AppServer.start()
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stopServer() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    /** Runs the main looper until [text] shows in any window, or fails after [seconds]. */
    private fun awaitText(text: String, seconds: Int = 10): SemanticsNode {
        repeat(seconds * 10) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(60)
            nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }?.let { return it }
        }
        throw AssertionError("'$text' not on screen: " + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })
    }

    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().mapNotNull { composeRoot(it) }.reversed()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    @Test
    fun firstLaunchShowsTheAgreementThenGoesToSignIn() {
        Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
        awaitText("欢迎使用")
        awaitText("同意并继续").config[SemanticsActions.OnClick].action!!.invoke()
        // No token is stored, so after its two seconds the splash hands over to sign-in.
        awaitText("欢迎登录")
        assertTrue(UserAgreementStore.isUserAgreementRead())
    }

    @Test
    fun unauthorizedAnswerReturnsTheAppToSignIn() {
        // A stored sign-in the server no longer knows, and a chat session it refused (-7).
        MmkvStore.putString("token", "stale-token")
        MmkvStore.putString("userId", "u1")
        ChatManager.Instance().connect("u1", "")
        val intent = Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }.get()
        // The profile load at start gets the server's 401; if it answered before App() listened,
        // the next request with the stale token does.
        try {
            awaitText("欢迎登录", 3)
        } catch (e: AssertionError) {
            ViewModelProvider(activity)[ProfileViewModel::class.java].refreshCurrentUserDetail()
            awaitText("欢迎登录")
        }
        assertTrue(MmkvStore.getString("token", "").isEmpty())
    }

    @Test
    fun signedInStartWithAnAppLockShowsTheUnlockPage() {
        app.applock.signIn("13900000031")
        UserAgreementStore.setUserAgreementRead()
        MmkvStore.putBoolean("app_lock_enabled", true)
        Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }
        // After its two seconds the splash finds the lock on and opens the unlock page, not home.
        awaitText("忘记解锁密码?")
    }
}
