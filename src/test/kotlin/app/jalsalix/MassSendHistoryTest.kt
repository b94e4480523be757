/*
 * Each test seeds the server database with one multicast record sent by a freshly signed-in user
 * to one friend, then replaces MainActivity's content with a RouteView rooted at a chosen
 * destination and acts on the rendered history. `open` must run first in every test: it fills the
 * database and assigns the `nav` field that the image test reads back. Outcomes are checked on
 * three sides: the list on screen, the server's `multicasts` list, and the receiver's single chat
 * in ChatManager.
 */
package app.jalsalix

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.signIn
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import appserver.AppServer
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity
import com.talbezo.zhiliao.data.entity.MsgMulticastReceiverInfoEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** Mass send history in MainActivity, through RouteView, JalsaLixViewModel and the server stand-in. */
@RunWith(AndroidJUnit4::class)
class MassSendHistoryTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Assigned inside the composition that `open` sets up, so reading it before that composition
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavState
    private var activity: ActivityController<MainActivity>? = null

    /**
     * The activity is destroyed first and the main looper drained, so its pending posts run before
     * the server goes away.
     */
    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    /** Signs a user in who has sent one mass message ([type], [content]) to a friend, and shows [start]. */
    private fun open(type: String, content: String, start: Destination = Destination.JalsaLix) {
        val me = signIn("13800000131")
        val db = AppServer.db
        val friend = db.newUser("13800000132", null)
        // The record is written straight into the server list, so the screen's first load returns
        // exactly this one entry, addressed to the single receiver `friend`; `db.next()` supplies
        // its id.
        db.multicasts += MsgMulticastHistoryEntity(db.next().toString(), me.id, friend.id, "m1", content, type, "2026-12-16 10:00:00",
            listOf(MsgMulticastReceiverInfoEntity(friend.id, friend.profile.nickname)))
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        activity = controller
        // Replacing MainActivity's own content lets the test pick the start destination;
        // `rememberNavState` creates `nav` inside this composition.
        controller.get().setContent {
            nav = rememberNavState(start)
            CompositionLocalProvider(LocalNavState provides nav) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
    }

    /**
     * `onAllNodes` returns an empty list instead of throwing while the text is absent, so the wait
     * can keep polling for up to 5000 ms.
     */
    private fun await(text: String) = compose.waitUntil(5000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun settingsCentreOpensTheHistoryWithASentMessage() {
        // Starting from SettingsCenter checks the way into the history, not just the history page
        // itself.
        open("1", "周末聚餐改到六点", Destination.SettingsCenter)
        compose.onNodeWithText("群发助手").performScrollTo().performClick()
        await("周末聚餐改到六点")
        // The receiver is shown as "用户" followed by its server `number`, which is looked up by
        // mobile.
        compose.onNodeWithText("用户" + AppServer.db.byMobile("13800000132")!!.number).assertExists()
    }

    @Test
    fun longPressDeletesARecordOnTheServer() {
        open("1", "明天停水")
        await("明天停水")
        compose.onNodeWithText("明天停水").performTouchInput { longClick() }
        // The sheet's one option is delete; it asks first.
        compose.onAllNodes(hasText("") and hasAnyAncestor(isDialog())).onFirst().performClick()
        // Confirming the prompt sends the delete; the row disappears only after the list reloads.
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasText("明天停水")).fetchSemanticsNodes().isEmpty() }
        // An empty server list shows the record was deleted on the server, not only hidden on
        // screen.
        assertEquals(0, AppServer.db.multicasts.size)
    }

    @Test
    fun resendSendsTheRecordAgainToItsReceivers() {
        open("1", "会议改期")
        await("会议改期")
        // The first clickable with empty text on this page is taken as the resend control; once it
        // succeeds, the content appears twice, for the old and the new record.
        compose.onAllNodes(hasText("") and hasClickAction()).onFirst().performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasText("会议改期")).fetchSemanticsNodes().size == 2 }
        // `reversed` puts the newest record first; the destructuring needs at least two records,
        // so it also fails if resend added none.
        val (again, first) = AppServer.db.multicasts.reversed()
        assertEquals(listOf(first.receiverIds, first.messageContent, first.msgType), listOf(again.receiverIds, again.messageContent, again.msgType))
        assertEquals("已发送", ShadowToast.getTextOfLatestToast())
        // The server hands the message on through the chat: it stands in the single chat with the receiver.
        val chat = ChatManager.Instance().getMessages(Conversation(Conversation.ConversationType.Single, first.receiverIds, 0), 0, true, 10, null)
        // The last 10 messages of the chat with the receiver must include the resent text.
        assertTrue(chat.any { (it.content as? TextMessageContent)?.content == "会议改期" })
    }

    @Test
    fun anImageRecordOpensThePreview() {
        open("3", "http://127.0.0.1:9/photo.jpg")
        compose.waitUntil(5000) { compose.onAllNodes(hasContentDescription("image")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("image").performClick()
        // `runOnIdle` lets the click's navigation settle before the back stack is read; the
        // preview must open at index 0 with the one image URL as its only entry.
        compose.runOnIdle { assertEquals(Destination.PreviewPage(0, listOf("http://127.0.0.1:9/photo.jpg")), nav.backStack.last()) }
    }
}
