/*
 * Robolectric UI tests of the About Us page against the in-process AppServer, whose address is
 * written into AppConfig before any page starts. The first test hosts AboutUsPage in a plain
 * ComponentActivity with a hand-filled view model store and a nav state. It checks the version
 * row's update check, and checks that the privacy, mail and filing rows push a web page
 * destination or start a mail intent. The second runs the app's own activity with RouteView, seeds
 * a newer release on the server, and checks that the update button starts the download address.
 * Every activity built is recorded so teardown can close it.
 */
package aboutus

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.NetworkModule
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.AppVersionEntity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.viewmodel.ThemeMode
import ui.theme.AppTheme

@RunWith(AndroidJUnit4::class)
class AboutUsPageTest {
    /**
     * The empty rule starts no activity of its own; it only finds and drives nodes in the compose
     * content of activities Robolectric builds here.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Each recorded activity goes through pause, stop and destroy. The main looper is then drained
     * of what the pages posted, and the server is stopped last.
     */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop() }

    @Test
    fun checksTheVersionOnTheServerAndOpensWhatTheRowsName() {
        AppConfig.BASE_URL = AppServer.start()
        // The ApiService comes from the app's own network module, with a plain OkHttpClient and
        // the module's JSON setup.
        val api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideJson()))
        // The page's view model is already in the store (the key the page asks under), built with
        // the app's own ApiService, as Hilt would build it.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Asking the provider once through this factory creates the model and stores it under the
        // class's default key, where the page later finds that same instance.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AppUpdateViewModel(api) as T
        })[AppUpdateViewModel::class.java]
        // Assigned inside setContent so the test can read the back stack after taps navigate.
        lateinit var nav: NavState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started += it }.get()
        activity.setContent {
            nav = rememberNavState(Destination.AboutUs)
            // LocalViewModelStoreOwner points the page at the pre-filled store instead of the
            // activity's own.
            CompositionLocalProvider(LocalNavState provides nav, LocalViewModelStoreOwner provides owner) {
                AppTheme(ThemeMode.LIGHT) { AboutUsPage() }
            }
        }
        compose.onNodeWithText("Version:1.0.0").assertExists() // the manifest's versionName
        compose.onNodeWithText("版本更新").performScrollTo().performClick()
        // The model is already stored under this class's key, so NewInstanceFactory is never
        // called and the lookup returns the instance the page uses.
        val vm = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())[AppUpdateViewModel::class.java]
        // The server answers on its own thread; the main looper then takes the reply.
        for (i in 0 until 50) {
            // Polls up to 50 rounds of 100 ms, about 5 s, and stops once the check has finished
            // and a toast has been shown. The waitForIdle between rounds lets the main looper take
            // the reply.
            if (!vm.uiStateFlow.value.isChecking && ShadowToast.shownToastCount() > 0) break
            Thread.sleep(100); compose.waitForIdle()
        }
        // With no newer release on the server, the check ends with this toast.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithText("隐私政策").performScrollTo().performClick()
        // runOnIdle makes sure the navigation from the click has been applied before the back
        // stack is read.
        compose.runOnIdle { assertEquals(Destination.WebPage("隐私政策", AppConfig.PRIVACY_POLICY_URL), nav.backStack.last()) }

        compose.onNodeWithText("官方邮箱").performScrollTo().performClick()
        // The mail row starts an activity instead of pushing a destination. Robolectric records
        // it, and only the action and the mailto scheme are checked, not the address.
        val mail = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)

        compose.onNodeWithText("https://beian.miit.gov.cn/").performScrollTo().performClick()
        // The filing link row pushes a web page titled 查询链接 on the same link it shows.
        compose.runOnIdle { assertEquals(Destination.WebPage("查询链接", "https://beian.miit.gov.cn/"), nav.backStack.last()) }
    }

    @Test
    fun aNewerReleaseIsOfferedAndItsUpdateOpensTheDownload() {
        AppConfig.BASE_URL = AppServer.start()
        // The seeded version is above the 1.0.0 the app reports, so the check offers this release
        // with its notes.
        AppServer.db.release = AppVersionEntity(latestVersion = "9.9.9", downloadUrl = "https://download.example/app-9.9.9.apk", updateNotes = "修复若干问题")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get()
        activity.setContent {
            val nav = rememberNavState(Destination.AboutUs)
            // RouteView draws AboutUs from the back stack, so here the page gets its view model
            // from the app's activity.
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        compose.onNodeWithText("版本更新").performScrollTo().performClick()
        // Waits up to 5 s for the release notes, the sign that the update offer is showing.
        compose.waitUntil(5000) { compose.onAllNodesWithText("修复若干问题").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("立即更新").performClick()
        // The update button starts an activity whose data is exactly the seeded download address.
        assertEquals("https://download.example/app-9.9.9.apk", shadowOf(activity.application).nextStartedActivity.data.toString())
    }
}
