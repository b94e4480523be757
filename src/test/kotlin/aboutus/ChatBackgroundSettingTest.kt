/*
 * Drives general settings in the app's own activity through RouteView to set the global chat
 * background from the album. It taps through to the album request, answers the request Robolectric
 * recorded with a small file in the cache directory, and confirms the preview. It then checks the
 * toast, that the back stack has returned, and the bytes stored under the shared key. Waiting uses
 * awaitMain and tapLabel on the main looper instead of a compose rule.
 */
package aboutus

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import app.applock.awaitMain
import app.applock.tapLabel
import app.chat.store.ChatBackgroundStore
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/**
 * General settings' chat background. No compose test rule here: under one, the preview's save resumes
 * its coroutine off the main thread after its file step, where no toast can be shown.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBackgroundSettingTest {
    /**
     * Held in a field so teardown can close the activity even when an assertion fails partway.
     */
    private var activity: ActivityController<MainActivity>? = null

    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    @Test
    fun albumPictureBecomesTheGlobalChatBackground() {
        AppConfig.BASE_URL = AppServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { activity = it }
        lateinit var nav: NavState
        controller.get().setContent {
            nav = rememberNavState(Destination.GeneralSettingsDestination)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        tapLabel("聊天背景")
        tapLabel("从手机相册选择")
        // Written after the taps but before the result is sent. Only its three bytes are compared
        // at the end, so the file does not have to be a real picture.
        val picked = File(controller.get().cacheDir, "sea.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker may be launched after tapLabel returns, so this polls until an
        // activity-for-result has been recorded.
        awaitMain { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }
        // Replays the recorded request's own intent with RESULT_OK and a file URI as the chosen
        // item, the shape an album answer takes.
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picture opens in the preview for no conversation; its "完成" saves a copy under the shared key and closes.
        tapLabel("完成")
        // Being back at general settings means both the preview and the background page have
        // closed.
        awaitMain { nav.backStack.last() == Destination.GeneralSettingsDestination }
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        // The stored copy under the "global" key must hold the same three bytes as the picked
        // file.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(ChatBackgroundStore.resolveBackground("global")).readBytes())
    }
}
