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
import app.chat.store.ContactGroupingStore
import appserver.AppServer
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The contacts tab of home, from MainActivity: it lists the signed-in user's friends and counts the new friend requests. */
@RunWith(AndroidJUnit4::class)
class ContactListPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    private val chat get() = ChatManager.Instance()

    private fun await(text: String, substring: Boolean = false) = compose.waitUntil(5000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /** Signs in as [mobile], lets [setUp] play the chat server's part, starts at home and opens the contacts tab. */
    private fun open(mobile: String, setUp: ChatManager.() -> Unit = {}) {
        signIn(mobile)
        chat.setUp()
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }
        compose.onNodeWithText("通讯录").performClick()
    }

    /** [open]s the contacts tab with a friend request from 陈大山 ([id]) saying [reason], and shows it under new friends. */
    private fun openRequest(mobile: String, id: String, reason: String) {
        open(mobile) { putUserInfo(UserInfo(id).apply { displayName = "陈大山" }); deliverFriendRequest(id, reason) }
        compose.onNodeWithText("新的朋友").performClick()
        await(reason)
    }

    /** Taps the contacts tab's add icon, its top bar's last clickable node, and waits for the add-friends page. */
    private fun openAddFriends() {
        val icons = compose.onAllNodes(hasClickAction())
        icons[icons.fetchSemanticsNodes().withIndex().minWith(compareBy({ it.value.boundsInRoot.top }, { -it.value.boundsInRoot.right })).index].performClick()
        await("我的ID：", substring = true)
    }

    @Test
    fun contactsTabListsFriendsAndCountsNewRequests() {
        // The chat server's part: a friend who accepted a request, and a new request from someone else.
        open("13800000111") {
            putUserInfo(UserInfo("friend-1").apply { displayName = "林小雨" })
            putUserInfo(UserInfo("stranger-1").apply { displayName = "陈大山" })
            sendFriendRequest("friend-1", "你好", null, null)
            deliverFriendRequestAnswer("friend-1", true)
            deliverFriendRequest("stranger-1", "加个好友")
        }
        await("林小雨")
        compose.onNodeWithText("新的朋友").assertExists()
        await("1")
        compose.onNodeWithText("陈大山").assertDoesNotExist() // a requester is not a friend yet
    }

    /** New friends: the request is listed with its reason; accepting it marks it and makes a friend. */
    @Test
    fun friendRequestAccepted() {
        openRequest("13800000112", "stranger-2", "加个好友")
        compose.onNodeWithText("陈大山").assertExists()
        compose.onNodeWithText("同意").performClick()
        await("已同意")
        assertTrue(chat.isMyFriend("stranger-2"))
    }

    /** New friends: a request is rejected, then the top bar's icon clears all requests after confirming. */
    @Test
    fun friendRequestRejectedThenAllCleared() {
        openRequest("13800000305", "stranger-5", "加个好友")
        compose.onNodeWithText("拒绝").performClick()
        await("已拒绝")
        assertTrue(!chat.isMyFriend("stranger-5"))
        // The icon at the right end of the title's bar.
        val bar = compose.onNodeWithText("新的朋友").fetchSemanticsNode().boundsInRoot
        val icons = compose.onAllNodes(hasClickAction())
        icons[icons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.center.y in bar.top..bar.bottom }.maxBy { it.value.boundsInRoot.right }.index].performClick()
        await("确定清空所有好友请求吗？")
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("加个好友").fetchSemanticsNodes().isEmpty() }
        assertTrue(chat.getFriendRequest(true).isEmpty())
    }

    /** Shows [name] in the contacts tab's [tab], opening [section] if it is folded. */
    private fun showInTab(tab: String, section: String, name: String) {
        compose.onNodeWithText(tab).performClick()
        await(section, substring = true)
        if (compose.onAllNodesWithText(name).fetchSemanticsNodes().isEmpty()) compose.onNodeWithText(section, substring = true).performClick()
        await(name)
    }

    @Test
    fun groupChatsTabListsMyCreatedGroupAndOpensItsChat() {
        open("13800000320") { createGroup("g320", "读书会", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null) }
        // The user owns it: it stands under 我创建的群聊 (opened here), not under 我加入的群聊.
        showInTab("群聊", "我创建的群聊", "读书会")
        compose.onNodeWithText("读书会").performClick()
        await("+")
    }

    @Test
    fun channelsTabListsMyCreatedChannel() {
        open("13800000321") { createChannel("c321", "读书频道", null, null, null, null) }
        showInTab("频道", "我创建的频道", "读书频道")
    }

    @Test
    fun friendRequestOpensTheRequestersPage() {
        openRequest("13800000324", "stranger-6", "我是你同学")
        AppServer.db.users["stranger-6"] = appserver.User("stranger-6", "13900000006", null, "10000006")
        compose.onNodeWithText("陈大山").performClick()
        // Their page, where a stranger can be added.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("添加好友").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun addFriendsMyIdOpensMyQrCard() {
        open("13800000325")
        openAddFriends()
        // The QR icon beside my ID.
        val row = compose.onNodeWithText("我的ID：", substring = true).fetchSemanticsNode().boundsInRoot
        val clicks = compose.onAllNodes(hasClickAction())
        clicks[clicks.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.center.y in row.top..row.bottom }.maxBy { it.value.boundsInRoot.left }.index].performClick()
        await("保存")
    }

    @Test
    fun addFriendFindsAGroupByItsNumber() {
        chat.connect("owner-2", "im-token")
        chat.createGroup("g327", "登山队", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null)
        open("13800000327")
        openAddFriends()
        compose.onAllNodesWithText("群组").onLast().performClick()
        await("搜索群号")
        compose.onNode(hasSetTextAction()).performTextInput("g327")
        await("登山队")
    }

    /** Add friend: search a user by name from the contacts tab's add icon, open them, send a request. */
    @Test
    fun addFriendSearchesAndSendsARequest() {
        // The chat server's part: the other user it knows.
        lateinit var other: appserver.User
        open("13800000113") { other = AppServer.db.newUser("13800000114", null); putUserInfo(UserInfo(other.id).apply { displayName = "陈大山" }) }
        openAddFriends()
        compose.onNode(hasSetTextAction()).performTextInput("陈大")
        await("陈大山")
        compose.onNodeWithText("陈大山").performClick()
        await("添加好友")
        compose.onNodeWithText("添加好友").performClick()
        await("加好友验证信息")
        compose.onAllNodesWithText("添加好友").onLast().performClick()
        compose.waitUntil(5000) { chat.getFriendRequest(false).any { it.target == other.id } }
    }

    /** Contacts -> groupings -> create: the new contact group is saved in the user's settings and listed. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's height: the empty tab's button stands on screen
    fun contactGroupIsCreatedFromTheGroupingsTab() {
        open("13800000115")
        compose.onNodeWithText("分组").performClick()
        await("创建分组")
        compose.onNodeWithText("创建分组").performClick()
        // The sheet's first entry creates a grouping.
        await("分组管理")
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
        val groups = listOf("家人", "同事", "朋友").mapIndexed { i, n -> ContactGroupingStore.GroupDef("g$i", n, i + 1) }
        open("13800000116") { setUserSetting(1001, "_groups", ContactGroupingStore.serializeGroups(groups), null) }
        compose.onNodeWithText("分组").performClick()
        await("家人")
        compose.onNodeWithText("家人").performTouchInput { longClick() }
        compose.onNodeWithText("分组管理").performClick()
        await("朋友")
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
        chat.connect("owner-3", "im-token")
        chat.createGroup("g330", "读书会", null, cn.wildfirechat.model.GroupInfo.GroupType.Normal, null, emptyList(), null, null, null, null)
        open("13800000330") { AppServer.db.recommendedGroups += com.talbezo.zhiliao.data.entity.GroupRecommendationEntity(groupId = "g330", groupName = "读书会", groupNumber = "g330") }
        openAddFriends()
        // With nothing typed, the group tab lists the server's recommended groups.
        compose.onAllNodesWithText("群组").onLast().performClick()
        await("读书会")
        compose.onNodeWithText("加入").performClick()
        await("人 ·", substring = true)
    }
}
