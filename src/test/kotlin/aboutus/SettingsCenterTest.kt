package aboutus

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.AuthEventBus
import app.api.NetworkModule
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.user.UserInfoStore
import app.viewmodel.ThemeMode
import appserver.AppServer
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.Conversation.ConversationType
import cn.wildfirechat.remote.ChatManager
import okhttp3.OkHttpClient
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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MmkvStore.init(activity)
        // The activity-scoped ProfileViewModel the settings pages ask for, as Hilt would build it.
        val api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideJson()))
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(api, AuthEventBus(), UserInfoStore()) as T
        })[ProfileViewModel::class.java]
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
