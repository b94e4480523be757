package app.blacklist

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ui.theme.AppTheme

/** Settings' blacklist and cancel-account pages through RouteView in the app's own activity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountPagesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = AppServer.stop()

    private fun open(mobile: String, start: Destination): NavState {
        AppConfig.BASE_URL = AppServer.start()
        val user = AppServer.db.newUser(mobile, "secret1")
        MmkvStore.putString("token", AppServer.db.login(user).token)
        ChatManager.Instance().connect(user.id, "t")
        ChatManager.Instance().putUserInfo(UserInfo(user.id).apply { this.mobile = mobile })
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().get()
        lateinit var nav: NavState
        activity.setContent {
            nav = rememberNavState(start)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        compose.waitForIdle()
        return nav
    }

    @Test
    fun privacySettingsBlacklistUnblocksAfterConfirming() {
        val chat = ChatManager.Instance()
        open("13800000121", Destination.PrivacySettings)
        chat.putUserInfo(UserInfo().apply { uid = "spam"; displayName = "Spammer" })
        chat.setBlackList("spam", true, null)
        compose.onNodeWithText("黑名单").performClick()
        compose.onNodeWithText("Spammer").assertExists()
        compose.onNodeWithText("移除").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.onNodeWithText("被你拉黑的用户会显示在这里").assertExists()
        assertEquals(false, chat.isBlackListed("spam"))
    }

    @Test
    fun accountIsCancelledWithTheSmsCodeAndSignInFollows() {
        val mobile = "13800000122"
        val nav = open(mobile, Destination.AccountSecurity)
        compose.onNodeWithText("注销账号").performClick()
        AppServer.db.sms[mobile] = "246810" to System.currentTimeMillis() + 60_000 // the code the SMS brought
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("246810")
        compose.onNodeWithText("确认注销").performClick()
        compose.onNodeWithText("确定").performClick()
        awaitMain { compose.waitForIdle(); AppServer.db.byMobile(mobile) == null && nav.backStack.last() is Destination.Login }
        assertEquals("", MmkvStore.getString("token", ""))
    }
}
