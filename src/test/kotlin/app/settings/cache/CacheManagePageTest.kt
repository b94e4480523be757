/*
 * Checks cache management opened from the settings centre through RouteView. The test writes one
 * file into the activity's cache directory and one into AppConfig.FILE_DIR, then replaces
 * MainActivity's content with a RouteView rooted at SettingsCenter. It navigates to the cache
 * page, waits for the combined size to show, clears everything through the confirm dialog, and
 * checks that both files are deleted while the media folder stays.
 */
package app.settings.cache

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ui.theme.AppTheme

/** Cache management, opened from the general settings of the settings centre through RouteView. */
@RunWith(AndroidJUnit4::class)
class CacheManagePageTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = AppServer.stop()

    @Test
    fun settingsOpenCacheManagementAndClearAllEmptiesAppCacheAndMediaFolders() {
        AppConfig.BASE_URL = AppServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().get()
        // 2048 bytes in a subfolder of the cache directory, so clearing has to reach nested files.
        val cached = File(activity.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        // 1024 bytes in the media folder. FILE_DIR must be set once the activity has started,
        // since the code requires it with !!.
        val media = File(AppConfig.FILE_DIR!!, "doc.bin").apply { writeBytes(ByteArray(1024)) }
        lateinit var nav: NavState
        // Setting new content replaces MainActivity's own UI, so only the settings stack built
        // here is shown.
        activity.setContent {
            nav = rememberNavState(Destination.SettingsCenter)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        // The general settings row may be off screen, so it is scrolled into view before it is
        // clicked.
        compose.onNodeWithText("通用设置").performScrollTo().performClick()
        compose.onNodeWithText("缓存管理").performClick()
        compose.runOnIdle { assertEquals(Destination.CacheManagePage, nav.backStack.last()) }
        // The total row counts both files once the sizes are read.
        compose.waitUntil(5000) { compose.onAllNodesWithText("3KB").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("总占用").performClick()
        compose.onNodeWithText("确认清除全部缓存吗？").assertExists()
        compose.onNodeWithText("确定").performClick()
        // Three rows show 0B once clearing has finished.
        compose.waitUntil(5000) { compose.onAllNodesWithText("0B").fetchSemanticsNodes().size == 3 }
        assertFalse(cached.exists())
        assertFalse(media.exists())
        // The folders themselves stay.
        assertTrue(File(AppConfig.FILE_DIR!!).isDirectory)
    }
}
