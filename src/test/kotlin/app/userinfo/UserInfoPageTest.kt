package app.userinfo

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signIn
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import app.location.LocationStore
import appserver.AppServer
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import com.talbezo.zhiliao.data.entity.ReportLocationRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * A nearby user, opened from the moments feed's nearby tab, shows on the user-info page and gets a
 * friend request; once a friend, the page's settings set their remark.
 */
@RunWith(AndroidJUnit4::class)
class UserInfoPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set by whichever test builds the activity; stays null if a test fails before that.
     */
    private var activity: ActivityController<MainActivity>? = null

    /**
     * The teardown order matters: the activity is closed and what it posted runs on the main
     * looper before the server goes away.
     */
    @After fun stop() { activity?.pause()?.stop()?.destroy(); ShadowLooper.idleMainLooper(); AppServer.stop() }

    @Test
    fun nearbyUserOpensTheirPageSendsAFriendRequestAndSetsTheRemark() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        // The first user, who will be found as the nearby one.
        signInForTest(api, "13800000051")
        // The first user reports a position and their own profile is read back, giving the id and
        // nickname used below.
        val other = runBlocking {
            api.reportLocation(ReportLocationRequest(longitude = 114.05, latitude = 22.54))
            api.getUserInfo().data!!
        }
        // The chat server's part: it knows the other user.
        ChatManager.Instance().putUserInfo(UserInfo(other.userId).apply { displayName = other.nickname })
        // From here on, the app runs as the second user.
        signInForTest(api, "13800000052")
        // The second user's stored position is the same point the first one reported, so the first
        // user lies within the nearby range.
        LocationStore.update("深圳市", 114.05, 22.54, "")
        // The skip_splash extra starts MainActivity past its splash, straight onto its tabs.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.onNodeWithText("附近").performClick()
        // The nearby list loads from the server, so the test waits up to five seconds for the
        // other user's row.
        compose.waitUntil(5000) { compose.onAllNodesWithText(other.nickname).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(other.nickname).performClick()

        // The user-info page has loaded once its add-friend button shows.
        compose.waitUntil(5000) { compose.onAllNodesWithText("添加好友").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(other.nickname).assertExists()
        compose.onNodeWithText("添加好友").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加好友验证信息").fetchSemanticsNodes().isNotEmpty() }
        // Once the request dialog is open, the same label appears twice; the last match is taken
        // as the dialog's send button.
        compose.onAllNodesWithText("添加好友").onLast().performClick()
        compose.waitUntil(5000) { ShadowToast.getTextOfLatestToast() == "好友请求已发送" }
        assertEquals("好友请求已发送", ShadowToast.getTextOfLatestToast())

        // The chat server's part: the other user accepts.
        ChatManager.Instance().deliverFriendRequestAnswer(other.userId, true)
        // The second clickable icon with an empty description opens this page's settings. The
        // index depends on the order of the icons in the header.
        compose.onAllNodes(hasContentDescription("") and hasClickAction())[1].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("设置备注").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("设置备注").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("确认修改").fetchSemanticsNodes().isNotEmpty() }
        // The remark page has one editable field, so hasSetTextAction finds it unambiguously.
        compose.onNode(hasSetTextAction()).performTextReplacement("老同学")
        compose.onNodeWithText("确认修改").performClick()
        // Saved, the remark page closes and the settings show the remark.
        compose.waitUntil(5000) { compose.onAllNodesWithText("确认修改").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("老同学").fetchSemanticsNodes().isNotEmpty() }
        // The remark is checked in the chat client as well as on screen.
        assertEquals("老同学", ChatManager.Instance().getFriendAlias(other.userId))
    }

    @Test
    fun aUserTheServerDoesNotKnowIsToldAndTheirPageCloses() {
        signIn("13800000301")
        // peer-3 is known to the chat client but never added to AppServer.db.users, unlike the
        // peers of the later tests, so the server answers that the user does not exist.
        ChatManager.Instance().putUserInfo(UserInfo("peer-3").apply { displayName = "陌生人" })
        // An incoming message creates the single chat that the test opens from the conversation
        // list.
        ChatManager.Instance().deliverAsUser("peer-3", Conversation(Conversation.ConversationType.Single, "peer-3", 0), TextMessageContent("在吗"))
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.waitUntil(5000) { compose.onAllNodesWithText("在吗").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("在吗").performClick()
        // The chat's ··· button opens its chat-info page.
        compose.onNodeWithText("···").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("聊天信息").fetchSemanticsNodes().isNotEmpty() }
        // Matching on a click action as well picks the member tile rather than other nodes with
        // the same name.
        compose.onNode(hasText("陌生人") and hasClickAction()).performClick()
        // The server answers that it has no such user: the page says so once and closes, back to the chat's settings.
        awaitMain { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == "用户不存在" }
        compose.waitUntil(5000) { compose.onAllNodesWithText("聊天信息").fetchSemanticsNodes().isNotEmpty() }
        // Exactly one toast in the whole test means the error was shown once, not again on the way
        // back.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aFriendIsBlockedFromTheSettingsOfTheirPage() {
        signIn("13800000310")
        val chat = ChatManager.Instance()
        // Registering peer-4 on the server lets its user-info page load.
        AppServer.db.users["peer-4"] = appserver.User("peer-4", "13900000004", null, "10000004")
        chat.putUserInfo(UserInfo("peer-4").apply { displayName = "老王" })
        // An accepted friend request makes peer-4 a friend before the page opens.
        chat.deliverFriendRequestAnswer("peer-4", true)
        chat.deliverAsUser("peer-4", Conversation(Conversation.ConversationType.Single, "peer-4", 0), TextMessageContent("周末见"))
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.waitUntil(5000) { compose.onAllNodesWithText("周末见").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("周末见").performClick()
        compose.onNodeWithText("···").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("聊天信息").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("老王") and hasClickAction()).performClick()
        // The call row showing marks the friend's page as loaded; its server fetch can be slow, so
        // the wait is ten seconds.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("音视频通话").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("") and hasClickAction())[1].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加入黑名单").fetchSemanticsNodes().isNotEmpty() }
        // Only the row's vertical centre is used. The click's x comes from the root's width.
        val row = compose.onNodeWithText("加入黑名单").fetchSemanticsNode().boundsInRoot
        // The row's switch sits at its right end.
        compose.onRoot().performTouchInput { click(Offset(width - 40.dp.toPx(), row.center.y)) }
        // The switch is checked through the chat client's blacklist, not through the UI.
        compose.waitUntil(5000) { chat.isBlackListed("peer-4") }
    }

    @Test
    fun unblockingAFriendKeepsTheirChat() {
        signIn("13800000311")
        val chat = ChatManager.Instance()
        AppServer.db.users["peer-7"] = appserver.User("peer-7", "13900000007", null, "10000007")
        chat.putUserInfo(UserInfo("peer-7").apply { displayName = "老赵" })
        chat.deliverFriendRequestAnswer("peer-7", true)
        chat.deliverAsUser("peer-7", Conversation(Conversation.ConversationType.Single, "peer-7", 0), TextMessageContent("好久不见"))
        // peer-7 starts out blocked, so the same switch tap unblocks them.
        chat.setBlackList("peer-7", true, null)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.waitUntil(5000) { compose.onAllNodesWithText("好久不见").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("好久不见").performClick()
        compose.onNodeWithText("···").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("聊天信息").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("老赵") and hasClickAction()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("音视频通话").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("") and hasClickAction())[1].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加入黑名单").fetchSemanticsNodes().isNotEmpty() }
        val row = compose.onNodeWithText("加入黑名单").fetchSemanticsNode().boundsInRoot
        compose.onRoot().performTouchInput { click(Offset(width - 40.dp.toPx(), row.center.y)) }
        compose.waitUntil(5000) { !chat.isBlackListed("peer-7") }
        // Pending recompositions and callbacks settle before the conversation list is read.
        compose.waitForIdle()
        // Unblocked, the chat with them stays in the list.
        assertEquals(listOf("peer-7"), chat.getConversationList(listOf(Conversation.ConversationType.Single), listOf(0)).map { it.conversation.target })
    }

    @Test
    fun aFriendsPageFromTheContactsOpensTheirChat() {
        signIn("13800000318")
        val chat = ChatManager.Instance()
        AppServer.db.users["peer-5"] = appserver.User("peer-5", "13900000005", null, "10000005")
        chat.putUserInfo(UserInfo("peer-5").apply { displayName = "小周" })
        chat.deliverFriendRequestAnswer("peer-5", true)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        // The contacts tab lists the new friend.
        compose.onNodeWithText("通讯录").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("小周").fetchSemanticsNodes().isNotEmpty() }
        // The friend's name can match more than one node, so the first one is tapped.
        compose.onAllNodesWithText("小周").onFirst().performClick()
        // The friend's page has loaded once its send-message button shows.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("发消息").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("发消息").performClick()
        // The chat with them: its composer's "+" panel button.
        compose.waitUntil(5000) { compose.onAllNodesWithText("+").fetchSemanticsNodes().isNotEmpty() }
        // The send-message button is gone, which shows the friend's page was left for the chat.
        compose.onNodeWithText("发消息").assertDoesNotExist()
    }

    @Test
    fun aFriendsPageListsTheirMoments() {
        // This test calls the API as another user, so it starts the server itself.
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000319")
        // The first user posts a moment and reads back their own profile for the id and nickname.
        val other = runBlocking { api.createMoment(MomentCreateRequest("湖边骑行")); api.getUserInfo().data!! }
        // The page is then viewed as a second user, who becomes the first user's friend below.
        signIn("13800000320")
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo(other.userId).apply { displayName = other.nickname })
        chat.deliverFriendRequestAnswer(other.userId, true)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("通讯录").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(other.nickname).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(other.nickname).onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("发消息").fetchSemanticsNodes().isNotEmpty() }
        // The moment's text appears on the friend's page, loaded after the page itself.
        compose.waitUntil(5000) { compose.onAllNodesWithText("湖边骑行").fetchSemanticsNodes().isNotEmpty() }
    }
}
