/*
 * UI tests of the settings centre in the app's own activity, each on a back stack rooted at the
 * settings centre and shown through RouteView against the in-process AppServer. One test fills the
 * chat client with two conversations and checks that general settings' clear-all empties the
 * conversation list and the messages, then toasts. The other signs a user in, adds a second server
 * account through the switch-account sign-in, and checks that the new account is linked and
 * becomes current in both local storage and the chat client.
 */
package aboutus

import android.content.Intent
import androidx.activity.compose.setContent
import com.talbezo.zhiliao.MainActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signIn
import app.chat.store.MmkvStore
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
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** The settings centre and the pages it opens, through RouteView. */
@RunWith(AndroidJUnit4::class)
class SettingsCenterTest {
    /**
     * Starts no activity itself; it finds nodes in the activity that openSettingsCentre builds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private var controller: ActivityController<MainActivity>? = null

    @After fun stop() { controller?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    /** The app's own activity (Hilt), so the settings pages get the activity-scoped ProfileViewModel as Hilt builds it; it shows RouteView over a back stack that starts at the settings centre. */
    private fun openSettingsCentre(): NavState {
        // The server starts first, so its address is in AppConfig before the activity and its
        // pages exist.
        AppConfig.BASE_URL = AppServer.start()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        lateinit var nav: NavState
        controller!!.get().setContent {
            nav = rememberNavState(Destination.SettingsCenter)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        // Lets the first composition settle before the caller looks up its first node.
        compose.waitForIdle()
        return nav
    }

    @Test
    fun generalSettingsClearsAllChatRecordsInTheChatClient() {
        val chat = ChatManager.Instance()
        // The chat client is connected first, so the deliveries below land in this session.
        chat.connect("me", "token")
        val withBob = Conversation(ConversationType.Single, "bob", 0)
        chat.deliverAsUser("bob", withBob, TextMessageContent("hi"))
        // Two conversations with different peers, so the clear has to empty more than one.
        chat.deliverAsUser("carol", Conversation(ConversationType.Single, "carol", 0), TextMessageContent("hello"))

        val nav = openSettingsCentre()
        compose.onNodeWithText("通用设置").performScrollTo().performClick()
        // runOnIdle makes sure the click's navigation has been applied before the back stack is
        // read.
        compose.runOnIdle { assertEquals(Destination.GeneralSettingsDestination, nav.backStack.last()) }
        compose.onNodeWithText("清空所有聊天记录").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.runOnIdle {
            // Every conversation type is queried, so no conversation of any type may remain.
            assertTrue(chat.getConversationList(ConversationType.entries, listOf(0)).isEmpty())
            // The messages themselves are gone too, not just the conversation's entry in the list.
            assertTrue(chat.getMessages(withBob, 0, true, 10, null).isEmpty())
            assertEquals("已清空所有聊天记录", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun addedAccountIsLinkedAndBecomesTheCurrentOne() {
        val me = signIn("13800000312")
        // The second account exists only on the server; this device has not signed in as it yet.
        val other = AppServer.db.newUser("13800000313", "secret1")
        openSettingsCentre()
        compose.onNodeWithText("切换账号").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("添加账号").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("添加账号").performClick()
        // Waits for the sign-in form's two text fields: mobile first, password second.
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(other.mobile)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret1")
        compose.onNodeWithText("登录").performClick()
        compose.onNodeWithText("同意并继续").performClick()
        // The sign-in page in its add-account mode links the account on the server, waits 200 ms on the main clock and signs in as it.
        awaitMain { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); MmkvStore.getString("userId", "") == other.id }
        // The link is recorded on the signed-in user's side, with the added account as its only
        // entry.
        assertEquals(setOf(other.id), me.linked)
        assertEquals(other.id, ChatManager.Instance().getUserId())
    }
}
