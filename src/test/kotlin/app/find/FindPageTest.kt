package app.find

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.store.MmkvStore
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import app.config.AppConfig
import appserver.AppServer
import org.junit.After
import org.junit.Before
import com.talbezo.zhiliao.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ui.theme.AppTheme

/** The find ("发现") tab: its menu opens pages, and an entry switched off in its settings is hidden. */
@RunWith(AndroidJUnit4::class)
class FindPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before fun startServer() { AppConfig.BASE_URL = AppServer.start() }
    @After fun stopServer() = AppServer.stop()

    @Test
    fun menuOpensMomentsAndHiddenEntriesStayOut() {
        // A Hilt activity: the page takes the activity's ProfileViewModel (minor mode).
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().get()
        MmkvStore.init(activity)
        lateinit var navState: NavState
        activity.setContent {
            navState = rememberNavState(Destination.Home)
            CompositionLocalProvider(LocalNavState provides navState) {
                // As RouteView does: the tab leaves composition while another page is on top.
                AppTheme(ThemeMode.LIGHT) { if (navState.top() == Destination.Home) FindPage() }
            }
        }
        compose.onNodeWithText("星语动态").performClick()
        compose.runOnIdle { assertEquals(Destination.Moments, navState.top()) }

        // What the switch on the find settings page does.
        FindMenuStore.setMenuVisible(FindMenuStore.menuConfigs.first { it.key == FindMenuStore.LOTTERY_KEY }, false)
        compose.runOnIdle { navState.popLast() }
        compose.onNodeWithText("积分抽奖").assertDoesNotExist()
        compose.onNodeWithText("福利中心").assertExists()
    }
}
