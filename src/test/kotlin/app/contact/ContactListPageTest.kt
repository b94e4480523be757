package app.contact

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.longClick
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signIn
import app.applock.signInForTest
import app.applock.testApi
import app.chat.store.ContactGroupingStore
import app.config.AppConfig
import appserver.AppServer
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The contacts tab of home, from MainActivity: it lists the signed-in user's friends and counts the new friend requests. */
@RunWith(AndroidJUnit4::class)
class ContactListPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After fun stop() = AppServer.stop()

    @Test
    fun contactsTabListsFriendsAndCountsNewRequests() {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), "13800000111")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        // The chat server's part: a friend who accepted a request, and a new request from someone else.
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo("friend-1").apply { displayName = "林小雨" })
        chat.putUserInfo(UserInfo("stranger-1").apply { displayName = "陈大山" })
        chat.sendFriendRequest("friend-1", "你好", null, null)
        chat.deliverFriendRequestAnswer("friend-1", true)
        chat.deliverFriendRequest("stranger-1", "加个好友")

        compose.onNodeWithText("通讯录").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("林小雨").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("新的朋友").assertExists()
        compose.waitUntil(5000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("陈大山").assertDoesNotExist() // a requester is not a friend yet
    }

    /** New friends: the request is listed with its reason; accepting it marks it and makes a friend. */
    @Test
    fun friendRequestAccepted() {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), "13800000112")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo("stranger-2").apply { displayName = "陈大山" })
        chat.deliverFriendRequest("stranger-2", "加个好友")

        compose.onNodeWithText("通讯录").performClick()
        compose.onNodeWithText("新的朋友").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加个好友").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("陈大山").assertExists()
        compose.onNodeWithText("同意").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("已同意").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(chat.isMyFriend("stranger-2"))
    }

    /** New friends: a request is rejected, then the top bar's icon clears all requests after confirming. */
    @Test
    fun friendRequestRejectedThenAllCleared() {
        signIn("13800000305")
        val chat = ChatManager.Instance()
        chat.putUserInfo(UserInfo("stranger-5").apply { displayName = "陈大山" })
        chat.deliverFriendRequest("stranger-5", "加个好友")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()

        compose.onNodeWithText("通讯录").performClick()
        compose.onNodeWithText("新的朋友").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加个好友").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("拒绝").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("已拒绝").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(!chat.isMyFriend("stranger-5"))
        // The icon at the right end of the title's bar.
        val bar = compose.onNodeWithText("新的朋友").fetchSemanticsNode().boundsInRoot
        val icons = compose.onAllNodes(hasClickAction())
        icons[icons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.center.y in bar.top..bar.bottom }.maxBy { it.value.boundsInRoot.right }.index].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("确定清空所有好友请求吗？").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加个好友").fetchSemanticsNodes().isEmpty() }
        assertTrue(chat.getFriendRequest(true).isEmpty())
    }

    /** Shows [name] in the contacts tab's [tab], opening [section] if it is folded. */
    private fun showInTab(tab: String, section: String, name: String) {
        compose.onNodeWithText("通讯录").performClick()
        compose.onNodeWithText(tab).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(section, substring = true).fetchSemanticsNodes().isNotEmpty() }
        if (compose.onAllNodesWithText(name).fetchSemanticsNodes().isEmpty()) compose.onNodeWithText(section, substring = true).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun groupChatsTabListsMyGroupAndOpensItsChat() {
        signIn("13800000320")
        ChatManager.Instance().createGroup("g320", "读书会", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        // ContactListViewModel fills only the joined section (loadJoinedGroups); created and managed stay empty.
        showInTab("群聊", "我加入的群聊", "读书会")
        compose.onNodeWithText("读书会").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("+").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun channelsTabListsMyCreatedChannel() {
        signIn("13800000321")
        ChatManager.Instance().createChannel("c321", "读书频道", null, null, null, null)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        showInTab("频道", "我创建的频道", "读书频道")
    }

    @Test
    fun friendRequestOpensTheRequestersPage() {
        signIn("13800000324")
        val chat = ChatManager.Instance()
        AppServer.db.users["stranger-6"] = appserver.User("stranger-6", "13900000006", null, "10000006")
        chat.putUserInfo(UserInfo("stranger-6").apply { displayName = "陈大山" })
        chat.deliverFriendRequest("stranger-6", "我是你同学")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("通讯录").performClick()
        compose.onNodeWithText("新的朋友").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("我是你同学").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("陈大山").performClick()
        // Their page, where a stranger can be added.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("添加好友").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun addFriendsMyIdOpensMyQrCard() {
        signIn("13800000325")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("通讯录").performClick()
        val icons = compose.onAllNodes(hasClickAction())
        icons[icons.fetchSemanticsNodes().withIndex().minWith(compareBy({ it.value.boundsInRoot.top }, { -it.value.boundsInRoot.right })).index].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("我的ID：", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The QR icon beside my ID.
        val row = compose.onNodeWithText("我的ID：", substring = true).fetchSemanticsNode().boundsInRoot
        val clicks = compose.onAllNodes(hasClickAction())
        clicks[clicks.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.center.y in row.top..row.bottom }.maxBy { it.value.boundsInRoot.left }.index].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("保存").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun addFriendFindsAGroupByItsNumber() {
        val chat = ChatManager.Instance()
        chat.connect("owner-2", "im-token")
        chat.createGroup("g327", "登山队", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null)
        signIn("13800000327")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("通讯录").performClick()
        val icons = compose.onAllNodes(hasClickAction())
        icons[icons.fetchSemanticsNodes().withIndex().minWith(compareBy({ it.value.boundsInRoot.top }, { -it.value.boundsInRoot.right })).index].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("我的ID：", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("群组").onLast().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("搜索群号").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("g327")
        compose.waitUntil(5000) { compose.onAllNodesWithText("登山队").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Add friend: search a user by name from the contacts tab's add icon, open them, send a request. */
    @Test
    fun addFriendSearchesAndSendsARequest() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000114")
        val other = runBlocking { api.getUserInfo().data!! }
        signInForTest(api, "13800000113")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        // The chat server's part: the signed-in user, and the other user it knows.
        val chat = ChatManager.Instance()
        chat.connect("me-113", "im-token")
        chat.putUserInfo(UserInfo(other.userId).apply { displayName = "陈大山" })

        compose.onNodeWithText("通讯录").performClick()
        // The add icon is the top bar's last clickable node.
        val icons = compose.onAllNodes(hasClickAction())
        icons[icons.fetchSemanticsNodes().withIndex().minWith(compareBy({ it.value.boundsInRoot.top }, { -it.value.boundsInRoot.right })).index].performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("陈大")
        compose.waitUntil(5000) { compose.onAllNodesWithText("陈大山").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("陈大山").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("添加好友").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("添加好友").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加好友验证信息").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("添加好友").onLast().performClick()
        compose.waitUntil(5000) { chat.getFriendRequest(false).any { it.target == other.userId } }
    }

    /** Contacts -> groupings -> create: the new contact group is saved in the user's settings and listed. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's height: the empty tab's button stands on screen
    fun contactGroupIsCreatedFromTheGroupingsTab() {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), "13800000115")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()

        compose.onNodeWithText("通讯录").performClick()
        compose.onNodeWithText("分组").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("创建分组").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("创建分组").performClick()
        // The sheet's first entry creates a grouping.
        compose.waitUntil(5000) { compose.onAllNodesWithText("分组管理").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("创建分组").onLast().performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("同学")
        // The save button is the page's last control.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        awaitMain { ContactGroupingStore.loadGroups().any { it.groupName == "同学" } }
        // Saved, the page closes and the groupings tab lists the new group.
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("同学").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Contacts -> groupings -> long press -> manage: a grouping is deleted, one dragged below another, one renamed. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun contactGroupsAreDeletedReorderedAndRenamed() {
        AppConfig.BASE_URL = AppServer.start()
        signInForTest(testApi(), "13800000116")
        val groups = listOf("家人", "同事", "朋友").mapIndexed { i, n -> ContactGroupingStore.GroupDef("g$i", n, i + 1) }
        ChatManager.Instance().setUserSetting(1001, "_groups", ContactGroupingStore.serializeGroups(groups), null)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("通讯录").performClick()
        compose.onNodeWithText("分组").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("家人").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("家人").performTouchInput { longClick() }
        compose.onNodeWithText("分组管理").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("朋友").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("删除")[1].performClick()
        compose.onNodeWithText("确定").performClick()
        awaitMain { ContactGroupingStore.loadGroups().map { it.groupName } == listOf("家人", "朋友") }
        // Picked up by a long press, 家人 is dragged one row down, past 朋友.
        compose.onNodeWithText("家人").performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(0f, 70.dp.toPx())); up() }
        awaitMain { ContactGroupingStore.loadGroups().map { it.groupName } == listOf("朋友", "家人") }
        compose.onAllNodesWithText("编辑")[0].performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("好友")
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("好友").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        assertTrue(ContactGroupingStore.loadGroups().map { it.groupName } == listOf("好友", "家人"))
    }

    @Test
    fun addFriendsGroupTabListsRecommendedGroupsAndOpensOne() {
        val chat = ChatManager.Instance()
        chat.connect("owner-3", "im-token")
        chat.createGroup("g330", "读书会", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null)
        signIn("13800000330")
        AppServer.db.recommendedGroups += com.talbezo.zhiliao.data.entity.GroupRecommendationEntity(groupId = "g330", groupName = "读书会", groupNumber = "g330")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup()
        compose.onNodeWithText("通讯录").performClick()
        val icons = compose.onAllNodes(hasClickAction())
        icons[icons.fetchSemanticsNodes().withIndex().minWith(compareBy({ it.value.boundsInRoot.top }, { -it.value.boundsInRoot.right })).index].performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("我的ID：", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // With nothing typed, the group tab lists the server's recommended groups.
        compose.onAllNodesWithText("群组").onLast().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("读书会").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("加入").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("人 ·", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
