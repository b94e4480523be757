/*
 * Drives three user journeys through the real activity with Robolectric and a Compose test rule,
 * then checks both the screen and what the in-process chat manager and app server recorded. Each
 * test signs in with its own mobile number. Then open() builds MainActivity and replaces its
 * content with RouteView under a NavState kept in the nav field, so a test can read or push the
 * back stack directly. tapWhenShown waits for text before clicking, because screens load
 * asynchronously. The After hook tears down the activity, drains the main looper and stops the
 * server, so no state carries into the next test.
 */
package app.contact

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signIn
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.viewmodel.ThemeMode
import app.viewmodel.ThemeViewModel
import app.viewmodel.themeViewModelLocal
import appserver.AppServer
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.theme.AppTheme

/** Channel jobs (search and subscribe from add friend, create) and the ID store's WeChat purchase, each from MainActivity through RouteView. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class ChannelAndIdStoreJobsTest {
    /**
     * The rule launches nothing: open builds the activity through Robolectric, and the rule then
     * finds whatever Compose content that activity sets.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private var activity: ActivityController<MainActivity>? = null
    /**
     * Assigned inside the composition, so it is only read after open's waitForIdle; reading it
     * earlier would throw for an uninitialized lateinit.
     */
    private lateinit var nav: NavState

    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    private fun open(mobile: String, start: Destination) {
        signIn(mobile)
        // setup() takes the activity through create, start and resume before its content is
        // replaced; the controller is kept so stop can tear it down.
        val host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { activity = it }.get()
        // Replacing the content lets the test pick the start destination, and anything that reads
        // themeViewModelLocal gets the ThemeViewModel scoped to this activity.
        host.setContent {
            nav = rememberNavState(start)
            CompositionLocalProvider(LocalNavState provides nav, themeViewModelLocal provides ViewModelProvider(host)[ThemeViewModel::class.java]) { AppTheme(ThemeMode.LIGHT) { RouteView(nav) } }
        }
        compose.waitForIdle()
    }

    private fun tapWhenShown(text: String) {
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // onLast picks the last match, because the same text can appear on more than one node;
        // waitUntil throws if the text has not appeared within 5 s.
        compose.onAllNodesWithText(text).onLast().performClick()
    }

    @Test
    fun anotherUsersChannelIsFoundAndSubscribedFromAddFriend() {
        val chat = ChatManager.Instance()
        // The channel is created while connected as owner-c1, so it belongs to another user, not
        // to the user who signs in below and searches for it.
        chat.connect("owner-c1", "im-token")
        chat.createChannel("ch501", "读书频道", null, null, null, null)
        open("13800000501", Destination.AddFriend)
        tapWhenShown("频道")
        // onNode needs exactly one editable field on the search page and fails if there are none
        // or several.
        compose.onNode(hasSetTextAction()).performTextInput("读书")
        tapWhenShown("订阅")
        // Subscribing opens the channel's conversation.
        awaitMain { compose.waitForIdle(); nav.backStack.last() == Destination.ConversationPage(Conversation(Conversation.ConversationType.Channel, "ch501", 0)) }
        assertEquals(true, chat.isChannelSubscribed("ch501"))
    }

    @Test
    fun aCreatedChannelIsListedAmongMyCreatedChannels() {
        open("13800000502", Destination.Home)
        compose.runOnIdle { nav.push(Destination.ChannelCreate) }
        tapWhenShown("上传头像")
        // The 10-byte file is not a real image; it only gives the picker's result a file URI to
        // carry.
        val photo = File(activity!!.get().cacheDir, "channel.jpg").apply { writeBytes(ByteArray(10)) }
        // Takes the intent that the avatar tap started for a result, and the next line answers it
        // as RESULT_OK with the photo's URI.
        val picker = shadowOf(activity!!.get()).nextStartedActivityForResult
        shadowOf(activity!!.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Indices 0 and 1 assume the name field comes before the description field in semantics
        // order.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("摄影频道")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("分享照片")
        // Without the agreement ticked, 创建 is refused.
        compose.onNodeWithText("创建").performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "请先阅读并同意《频道创建协议》" }
        // The agreement box is found by its 未选中 content description.
        compose.onNodeWithContentDescription("未选中").performClick()
        compose.onNodeWithText("创建").performClick()
        awaitMain { compose.waitForIdle(); nav.backStack.last() is Destination.ConversationPage }
        // Popping the conversation page returns to home, where the contacts tab can be tapped.
        compose.runOnIdle { nav.popLast() }
        tapWhenShown("通讯录")
        tapWhenShown("频道")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("我创建的频道", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The section may already be expanded; its header is tapped only when the channel is not
        // shown, so an open section is not folded.
        if (compose.onAllNodesWithText("摄影频道").fetchSemanticsNodes().isEmpty()) compose.onNodeWithText("我创建的频道", substring = true).performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("摄影频道").fetchSemanticsNodes().isNotEmpty() }
        // Maps each channel id to its stored description, so this checks that exactly one channel
        // exists and that it kept the description typed above.
        assertEquals(listOf("分享照片"), ChatManager.Instance().getMyChannels().map { ChatManager.Instance().getChannelInfo(it, false).desc })
    }

    @Test
    fun aNumberPaidByWeChatStaysUnpaid() {
        open("13800000503", Destination.DorriTroShop(1))
        tapWhenShown("888888")
        tapWhenShown("立即购买")
        tapWhenShown("确认")
        tapWhenShown("微信支付")
        // Polls the app server's orders until the purchase flow has posted one with channel
        // WECHAT.
        awaitMain { AppServer.db.orders.any { it.businessId == 11L && it.channel == "WECHAT" } }
        // single() also fails if the flow created more than one order.
        assertEquals(false, AppServer.db.orders.single().paid)
        assertEquals(true, nav.backStack.last() is Destination.PremiumNumberDetail)
    }
}
