package aboutus

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.testApi
import app.coupon.CouponViewModel
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import com.talbezo.zhiliao.MainActivity
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import androidx.compose.ui.test.assertIsEnabled
import org.robolectric.shadows.ShadowToast
import com.talbezo.zhiliao.data.entity.NoticeItemEntity
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ui.theme.AppTheme

/** Settings pages (account security's password pages, welcome phrases, system notices) through RouteView in the app's own activity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsPagesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = AppServer.stop()

    private fun open(mobile: String, start: Destination): NavState {
        AppConfig.BASE_URL = AppServer.start()
        val user = AppServer.db.newUser(mobile, "secret1")
        MmkvStore.putString("token", AppServer.db.login(user).token)
        // The chat client is signed in as the same user, as after sign-in (the password page reads the mobile there).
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

    /** The page leaves from a LaunchedEffect, so the test lets compose recompose while it waits. */
    private fun awaitLeaving(nav: NavState) = runCatching { awaitMain { compose.waitForIdle(); nav.backStack.last() == Destination.AccountSecurity } }
        .onFailure { throw AssertionError("still open; last toast: " + ShadowToast.getTextOfLatestToast()) }

    private fun fill(vararg values: String) = values.forEachIndexed { i, v -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(v) }

    @Test
    fun setsThePayPasswordOnTheServerAndLeaves() {
        val nav = open("13800000091", Destination.AccountSecurity)
        compose.onNodeWithText("修改支付密码").performClick()
        compose.onNodeWithText("设置支付密码").assertExists()
        fill("123456", "123456", "888888")
        compose.onNodeWithText("y6").assertIsEnabled().performClick()
        awaitLeaving(nav)
        assertEquals("123456", AppServer.db.byMobile("13800000091")!!.payPassword)
    }

    @Test
    fun resetsTheLoginPasswordWithTheSmsCode() {
        val nav = open("13800000092", Destination.AccountSecurity)
        compose.onNodeWithText("修改登录密码").performClick()
        AppServer.db.sms["13800000092"] = "246810" to System.currentTimeMillis() + 60_000
        fill("newpass1", "newpass1", "246810")
        compose.onNodeWithText("提交").assertIsEnabled().performClick()
        awaitLeaving(nav)
        assertEquals("newpass1", AppServer.db.byMobile("13800000092")!!.password)
    }

    @Test
    fun welcomePhrasesAreSwitchedOnAndAddedOnTheServer() {
        val nav = open("13800000093", Destination.PrivacySettings)
        compose.onNodeWithText("我的欢迎语").performClick()
        compose.onNode(isToggleable()).performClick()
        val settings = AppServer.db.byMobile("13800000093")!!.settings
        awaitMain { settings["welcome_msg_enabled"] == JsonPrimitive(true) }
        compose.onNodeWithText("+添加欢迎语").performClick()
        compose.onNodeWithText("文字").performClick()
        fill("你好，很高兴认识你")
        compose.onNodeWithText("提交").performClick()
        awaitMain { nav.backStack.last() == Destination.MyWelcomePhrases && "很高兴认识你" in settings["welcome_msg_content"].toString() }
        compose.onNodeWithText("你好，很高兴认识你").assertExists()
    }

    @Test
    fun systemNoticesListAndOpenOne() {
        AppServer.db.notices += NoticeItemEntity(7, "版本更新通知", 1, 0, "2026-12-01 10:00:00") to "新版本已发布"
        open("13800000094", Destination.SystemNotice)
        awaitMain { runCatching { compose.onNodeWithText("版本更新通知").assertExists() }.isSuccess }
        compose.onNodeWithText("版本更新通知").performClick()
        awaitMain { runCatching { compose.onNodeWithText("新版本已发布").assertExists() }.isSuccess }
    }

    @Test
    fun experienceCouponsAreListedAndOpenTheirPurchase() {
        val vm = CouponViewModel(testApi())
        val nav = open("13800000095", Destination.CyveTraPurchaseDestination(vm))
        awaitMain { runCatching { compose.onNodeWithText("7天经验券").assertExists() }.isSuccess }
        compose.onNodeWithText("7天经验券").performClick()
        awaitMain { nav.backStack.last() == Destination.CyveTraDetail(3, "7天经验券", "¥6.9", "7天内经验加速") }
    }
}
