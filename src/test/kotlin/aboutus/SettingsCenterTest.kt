package aboutus

import android.content.Intent
import androidx.activity.compose.setContent
import com.talbezo.zhiliao.MainActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.Conversation.ConversationType
import cn.wildfirechat.remote.ChatManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** The settings centre and the pages it opens, through RouteView. */
@RunWith(AndroidJUnit4::class)
class SettingsCenterTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = AppServer.stop()

    @Test
    fun generalSettingsClearsAllChatRecordsInTheChatClient() {
        val chat = ChatManager.Instance()
        chat.connect("me", "token")
        val withBob = Conversation(ConversationType.Single, "bob", 0)
        chat.deliverAsUser("bob", withBob, TextMessageContent("hi"))
        chat.deliverAsUser("carol", Conversation(ConversationType.Single, "carol", 0), TextMessageContent("hello"))

        AppConfig.BASE_URL = AppServer.start()
        // The app's own activity (Hilt), so the settings pages get the activity-scoped ProfileViewModel
        // as Hilt builds it; the test shows RouteView over its own back stack.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().get()
        lateinit var nav: NavState
        activity.setContent {
            nav = rememberNavState(Destination.SettingsCenter)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        compose.onNodeWithText("通用设置").performScrollTo().performClick()
        compose.runOnIdle { assertEquals(Destination.GeneralSettingsDestination, nav.backStack.last()) }
        compose.onNodeWithText("清空所有聊天记录").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.runOnIdle {
            assertTrue(chat.getConversationList(ConversationType.entries, listOf(0)).isEmpty())
            assertTrue(chat.getMessages(withBob, 0, true, 10, null).isEmpty())
            assertEquals("已清空所有聊天记录", ShadowToast.getTextOfLatestToast())
        }
    }
}
