/*
 * Tests forwarding chat messages: each case seeds the chat client with users, conversations and
 * messages, shows ForwardMessagePage, picks one or more targets, can type a line in the send
 * sheet, sends, and then checks what each conversation holds. The page is hosted in a bare
 * ComponentActivity that composes it only while it tops the back stack, reached from
 * MainActivity's chat by long press, or routed through RouteView. Activities built in a test are
 * kept in started so teardown can close them; the looper is then drained, the app server stopped,
 * and the looper drained again.
 */
package telrinex

import androidx.activity.ComponentActivity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.chat.ChatController
import app.route.RouteView
import app.config.AppConfig
import appserver.AppServer
import org.junit.After
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.GeneralCallback2
import com.talbezo.zhiliao.MainActivity
import org.robolectric.shadows.ShadowLooper
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.applock.signIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.Conversation.ConversationType
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import forwardmessage.ForwardMessageViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import ui.theme.AppTheme

/** Forwarding a chat message: pick a conversation, send, and the message lands there. */
@RunWith(AndroidJUnit4::class)
class ForwardMessagePageTest {
    /**
     * The rule hosts no content of its own; it finds, clicks and waits on the Compose content that
     * each test sets in the activities it starts.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Every controller built in a test, closed in stop.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    @Test
    fun forwardsTheMessageToThePickedConversation() {
        val chat = ChatManager.Instance()
        chat.connect("me", "token")
        chat.putUserInfo(UserInfo("bob").also { it.displayName = "Bob" })
        chat.putUserInfo(UserInfo("carol").also { it.displayName = "Carol" })
        val withBob = Conversation(ConversationType.Single, "bob", 0)
        val withCarol = Conversation(ConversationType.Single, "carol", 0)
        // The message from bob is the one forwarded; carol's message gives her a conversation,
        // whose last message the final assertion reads.
        val message = chat.deliverAsUser("bob", withBob, TextMessageContent("周五聚餐"))
        chat.deliverAsUser("carol", withCarol, TextMessageContent("好的"))

        // A private store whose ForwardMessageViewModel is built below with the no-argument
        // constructor; providing the same owner to the composition makes a lookup of that class
        // through LocalViewModelStoreOwner return this instance.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ForwardMessageViewModel() as T
        })[ForwardMessageViewModel::class.java]
        // One destination value is kept so the composition can compare the back stack's top with
        // it.
        val page = Destination.ForwardMessagePage(listOf(message))
        lateinit var nav: NavState
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started += it }.get().setContent {
            nav = rememberNavState(Destination.Home)
            CompositionLocalProvider(LocalNavState provides nav, LocalViewModelStoreOwner provides owner) {
                // Nothing shows until page is pushed; once sending pops back to Home, the page
                // leaves the composition.
                AppTheme(ThemeMode.LIGHT) { if (nav.backStack.last() == page) ForwardMessagePage(page.messages) }
            }
        }
        // The push runs on the main thread after the content is set, so the page enters the
        // composition on the next frame.
        compose.runOnIdle { nav.push(page) }
        compose.onNodeWithText("Carol").performClick()
        // With one target picked, the button shows the count 1; tapping it opens the send sheet.
        compose.onNodeWithText("1").performClick()
        compose.onNodeWithText("发送").performClick()
        compose.runOnIdle {
            // The forward must be Carol's last message, and the page must have popped back to
            // Home.
            assertEquals("周五聚餐", chat.getConversationInfo(withCarol).lastMessage?.digest())
            assertEquals(Destination.Home, nav.backStack.last())
        }
    }

    /** A photo sent from the "+" panel (compressed bytes in hand) forwards with a line: its thumbnail leaves the sheet's line and buttons on the screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun forwardsASentPhotoWithALine() {
        val chat = ChatManager.Instance()
        chat.connect("me", "token")
        chat.putUserInfo(UserInfo("carol").also { it.displayName = "Carol" })
        val withBob = Conversation(ConversationType.Single, "bob", 0)
        val withCarol = Conversation(ConversationType.Single, "carol", 0)
        chat.deliverAsUser("carol", withCarol, TextMessageContent("好的"))
        // Encodes a 1080×1920 bitmap to JPEG at quality 80, so the image message is sent from
        // bytes held in memory.
        val jpeg = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        // Sends the photo to bob's chat; the drained looper lets the send finish before the
        // message is read back.
        ChatController().sendImageMessage(withBob, null, jpeg, Uri.parse("/sdcard/DCIM/photo.jpg"))
        ShadowLooper.idleMainLooper()
        // The last message returned for bob's chat is the photo just sent.
        val photo = chat.getMessages(withBob, 0, true, 10, null).last()
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val page = Destination.ForwardMessagePage(listOf(photo))
        lateinit var nav: NavState
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started += it }.get().setContent {
            nav = rememberNavState(Destination.Home)
            CompositionLocalProvider(LocalNavState provides nav, LocalViewModelStoreOwner provides owner) {
                AppTheme(ThemeMode.LIGHT) { if (nav.backStack.last() == page) ForwardMessagePage(page.messages) }
            }
        }
        compose.runOnIdle { nav.push(page) }
        compose.onNodeWithText("Carol").performClick()
        compose.onNodeWithText("1").performClick()
        // The line goes into the last editable node on screen, the sheet's input.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("看这张")
        compose.onNodeWithText("发送").performClick()
        // Carol's chat keeps her earlier text, then receives the photo (digest [图片]) and the line
        // as a separate message after it.
        compose.runOnIdle { assertEquals(listOf("好的", "[图片]", "看这张"), chat.getMessages(withCarol, 0, true, 10, null).map { it.digest() }) }
    }

    /** From the chat's long-press menu to a friend and a group at once, with a line typed in the sheet: each gets its own copy, the original stays, and the forward page closes once, back to the chat. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun forwardsFromTheChatToTwoConversationsWithALine() {
        // Signs in a test user by mobile number before the chat client is seeded.
        signIn("13800000340")
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo("bob").also { it.displayName = "Bob" })
        chat.putUserInfo(UserInfo("carol").also { it.displayName = "Carol" })
        val withBob = Conversation(ConversationType.Single, "bob", 0)
        val withCarol = Conversation(ConversationType.Single, "carol", 0)
        // Group g340 with bob as a member; its name 饭友群 is the second forward target.
        chat.createGroup("g340", "饭友群", null, GroupInfo.GroupType.Restricted, null, listOf("bob"), null, null, null, null)
        val inGroup = Conversation(ConversationType.Group, "g340", 0)
        chat.deliverAsUser("carol", withCarol, TextMessageContent("好的"))
        chat.deliverAsUser("bob", inGroup, TextMessageContent("开饭"))
        chat.deliverAsUser("bob", withBob, TextMessageContent("周五聚餐"))
        // MainActivity starts past its splash, on the conversation list.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }
        // Waits until the list shows bob's latest message, then opens that chat.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("周五聚餐").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("周五聚餐").performClick()
        // The chat is ready once its input (tag chat_input) and the message are both on screen.
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("chat_input").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("周五聚餐").fetchSemanticsNodes().isNotEmpty() }
        // The long press opens the message menu containing 转发.
        compose.onNodeWithText("周五聚餐").performTouchInput { longClick() }
        compose.onNodeWithText("转发").performClick()
        compose.onNodeWithText("Carol").performClick()
        compose.onNodeWithText("饭友群").performClick()
        // With two targets picked, the button shows 2.
        compose.onNodeWithText("2").performClick()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("顺便说一声")
        compose.onNodeWithText("发送").performClick()
        compose.runOnIdle {
            // Each target receives the message and then the line after its earlier message; bob's
            // chat still holds only the original, so nothing was sent back there.
            fun texts(c: Conversation) = chat.getMessages(c, 0, true, 10, null).map { it.digest() }
            assertEquals(listOf("好的", "周五聚餐", "顺便说一声"), texts(withCarol))
            assertEquals(listOf("开饭", "周五聚餐", "顺便说一声"), texts(inGroup))
            assertEquals(listOf("周五聚餐"), texts(withBob))
        }
        // The chat's input is still on screen, so the forward page closed and returned to the
        // chat.
        compose.onNodeWithTag("chat_input").assertExists()
    }

    @Test
    fun forwardsToAGroupPickedOnTheGroupPage() {
        // The app server is started for this test, and the app is pointed at it.
        AppConfig.BASE_URL = AppServer.start()
        val chat = ChatManager.Instance()
        chat.connect("me", "token")
        val message = chat.deliverAsUser("bob", Conversation(ConversationType.Single, "bob", 0), TextMessageContent("周五聚餐"))
        var groupId = ""
        // The group is created with no id; the callback stores the id the client assigns, and the
        // looper is drained before groupId is used.
        chat.createGroup(null, "饭友群", null, GroupInfo.GroupType.Restricted, null, listOf("bob"), null, null, null, object : GeneralCallback2 {
            override fun onSuccess(result: String) { groupId = result }
            override fun onFail(errorCode: Int) = Unit
        })
        ShadowLooper.idleMainLooper()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get()
        // The activity's content is replaced by a RouteView whose stack starts at the forward
        // page.
        activity.setContent {
            val nav = rememberNavState(Destination.ForwardMessagePage(listOf(message)))
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        // Opens the group page from the forward page.
        compose.onNodeWithText("选择群聊").performClick()
        compose.onNodeWithText("饭友群").performClick()
        // The group page's submit ("1" picked) hands the group back; the forward page's own submit opens its sheet.
        compose.onNodeWithText("1").performClick()
        compose.onNodeWithText("1").performClick()
        compose.onNodeWithText("发送").performClick()
        // The forward must be the last message of the group whose id the callback returned.
        compose.runOnIdle { assertEquals("周五聚餐", chat.getConversationInfo(Conversation(ConversationType.Group, groupId, 0)).lastMessage?.digest()) }
    }
}
