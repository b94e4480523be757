package search.portal

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.Conversation.ConversationType
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ui.theme.AppTheme

/** The search portal: a keyword finds friends and chat records in the chat client; a hit opens its chat. */
@RunWith(AndroidJUnit4::class)
class SearchPortalPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun close() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper() }

    /** Opens the search portal, types [text] and waits for the [section] of hits. */
    private fun search(text: String, section: String): NavState {
        lateinit var nav: NavState
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started += it }.get().setContent {
            nav = rememberNavState(Destination.SearchPortal)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { SearchPortalPage(SearchPortalViewModel()) } }
        }
        compose.onNode(hasSetTextAction()).performTextInput(text)
        // The page waits 300 ms after typing; the client is searched off the main thread.
        compose.waitUntil(5000) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.onAllNodesWithText(section).fetchSemanticsNodes().isNotEmpty()
        }
        return nav
    }

    @Test
    fun findsAFriendAndAChatRecordAndOpensTheRecordAtItsMessage() {
        val chat = ChatManager.Instance()
        chat.connect("me", "token")
        chat.putUserInfo(UserInfo("bob").also { it.displayName = "Bob" })
        chat.sendFriendRequest("bob", "", null, null)
        chat.deliverFriendRequestAnswer("bob", true)
        val withBob = Conversation(ConversationType.Single, "bob", 0)
        val record = chat.deliverAsUser("bob", withBob, TextMessageContent("bonjour"))

        val nav = search("bo", "聊天记录")
        compose.onNodeWithText("联系人").assertExists()
        // Sections by priority: the friend first, then the chat with the one matching message.
        compose.onAllNodesWithText("Bob")[1].performClick()
        compose.runOnIdle { assertEquals(Destination.ConversationPage(withBob, record.messageId), nav.backStack.last()) }
    }
    @Test
    fun findsAGroupByItsNameAndOpensItsChat() {
        val chat = ChatManager.Instance()
        chat.connect("me", "token")
        chat.createGroup("g-bo", "Bo club", null, GroupInfo.GroupType.Restricted, null, listOf("bob"), null, null, null, null)

        val nav = search("club", "群组")
        compose.onNodeWithText("Bo club").performClick()
        compose.runOnIdle { assertEquals(Destination.ConversationPage(Conversation(ConversationType.Group, "g-bo", 0)), nav.backStack.last()) }
    }
}
