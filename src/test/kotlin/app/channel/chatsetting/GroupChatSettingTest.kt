/*
 * Drives MainActivity's group and channel settings under Robolectric. Each test signs in against
 * AppServer, creates a group or channel through ChatManager, has peer-1 post to it, then opens the
 * chat and its settings from the home list. Changes are made through the Compose UI or, for the
 * owner's batch of actions, directly through the activity's GroupViewModel. Each change is
 * confirmed by polling ChatManager's group state with a 10 s limit. Every started activity is
 * recorded so the After hook can tear it down before AppServer stops.
 */
package app.channel.chatsetting

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.applock.signIn
import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import app.notification2.GroupNotificationViewModel
import appserver.AppServer
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember.GroupMemberType
import cn.wildfirechat.model.ModifyGroupInfoType
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback2
import com.talbezo.zhiliao.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Group and channel settings from the start: home -> chat -> "···" -> settings. */
@RunWith(RobolectricTestRunner::class)
class GroupChatSettingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Controllers of every activity started in a test, kept so stopServer can pause, stop and
     * destroy each one.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stopServer() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    /**
     * Read on each use, so every call sees the instance ChatManager.Instance returns at that
     * moment.
     */
    private val chat get() = ChatManager.Instance()

    /**
     * Polls up to 10 s for any node containing the text as a substring. Titles with counts or
     * extra words around the label still match.
     */
    private fun await(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private lateinit var host: MainActivity

    /**
     * Starts the activity with the skip_splash extra. host is kept so tests can fetch
     * activity-scoped view models through ViewModelProvider.
     */
    private fun start() { host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get() }

    /** Signs in with peer-1 and peer-2 known and makes a group of us three named [name] (a channel of mine, with [channel]); returns its id. */
    private fun create(name: String, channel: Boolean = false): String {
        signIn("13900000002")
        chat.putUserInfo(UserInfo("peer-1").also { it.displayName = "小林" })
        chat.putUserInfo(UserInfo("peer-2").also { it.displayName = "小周" })
        var id = ""
        // The callback only records the new id. Idling the main looper below lets it run before
        // create returns the id.
        val made = object : GeneralCallback2 {
            override fun onSuccess(result: String) { id = result }
            override fun onFail(errorCode: Int) = Unit
        }
        // A channel takes no member list. A group is Restricted with both peers, which together
        // with the signed-in creator makes three members.
        if (channel) chat.createChannel(null, name, null, "", null, made)
        else chat.createGroup(null, name, null, GroupInfo.GroupType.Restricted, null, listOf("peer-1", "peer-2"), null, null, null, made)
        ShadowLooper.idleMainLooper()
        return id
    }

    /** [create]s the group (or channel), lets [setUp] change it and peer-1 write [text] there, starts at home, opens the chat and its settings; returns its id. */
    private fun open(name: String, text: String, channel: Boolean = false, setUp: (String) -> Unit = {}): String {
        // setUp runs after creation but before the message is delivered and the activity starts.
        // Its changes, such as a transfer or a mute, are in place when the settings load.
        val id = create(name, channel).also(setUp)
        // Delivered as peer-1 with a conversation type matching what was created, so the chat
        // shows on the home list with this text, which open then waits for and taps.
        chat.deliverAsUser("peer-1", Conversation(if (channel) Conversation.ConversationType.Channel else Conversation.ConversationType.Group, id, 0), TextMessageContent(text))
        start()
        await(text)
        compose.onNodeWithText(text).performClick()
        compose.onNodeWithText("···").performClick()
        return id
    }

    @Test
    fun groupSettingsShowMembersAndRenameTheGroup() {
        val groupId = open("周末爬山", "集合啦")
        // Three is the signed-in owner plus peer-1 and peer-2.
        await("聊天信息(3)")
        await("小林")
        compose.onNodeWithText("群聊名称").performClick()
        await("提示：群昵称不超过20个字符。")
        // The field is cleared first, so the new name replaces the old one instead of being added
        // to it.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("周日爬山")
        compose.onNodeWithText("确认修改").performClick()
        compose.waitUntil(10_000) { chat.getGroupInfo(groupId, false).name == "周日爬山" }
    }

    @Test
    fun memberQuitsTheGroup() {
        // Ownership moves to peer-1 before the page opens, so the signed-in user is a plain member
        // when quitting.
        val groupId = open("读书会", "今晚读什么") { chat.transferGroup(it, "peer-1", null, null, null) }
        await("退出群聊")
        compose.onNodeWithText("退出群聊").performScrollTo().performClick()
        compose.onNodeWithText("确定").performClick()
        // Quitting is confirmed when ChatManager returns no member record for the signed-in user.
        compose.waitUntil(10_000) { chat.getGroupMember(groupId, chat.getUserId()!!) == null }
    }

    @Test
    fun ownerInvitesRemovesSetsManagersMutesPinsAndTransfers() {
        val groupId = open("项目组", "开会")
        await("群管理")
        // The settings page and the group edit pages share the activity's GroupViewModel.
        val vm = ViewModelProvider(host)[GroupViewModel::class.java]
        chat.putUserInfo(UserInfo("peer-3").also { it.displayName = "小吴" })
        vm.dispatchIntent(GroupAction.InviteMembers(listOf("peer-3")))
        // Four members: the owner, peer-1, peer-2 and the invited peer-3.
        compose.waitUntil(10_000) { vm.stateFlow.value.allMembers.size == 4 }
        vm.dispatchIntent(GroupAction.RemoveMembers(listOf("peer-2")))
        // Each step waits for ChatManager to reflect the previous one before dispatching the next,
        // so the actions apply in order.
        compose.waitUntil(10_000) { chat.getGroupMember(groupId, "peer-2") == null }
        vm.dispatchIntent(GroupAction.SetGroupManager(true, listOf("peer-1")))
        compose.waitUntil(10_000) { chat.getGroupMember(groupId, "peer-1")?.type == GroupMemberType.Manager }
        vm.dispatchIntent(GroupAction.UpdateGroupExtraFlag("joinApproval", true))
        // Extra flags are stored as JSON in the group's extra, with the boolean written as the
        // string "true".
        compose.waitUntil(10_000) { chat.getGroupInfo(groupId, false).extra.orEmpty().contains("\"joinApproval\":\"true\"") }
        vm.dispatchIntent(GroupAction.ModifyGroupInfo(ModifyGroupInfoType.Modify_Group_Mute, "1"))
        compose.waitUntil(10_000) { chat.getGroupInfo(groupId, false).mute == 1 }
        vm.dispatchIntent(GroupAction.UpdateGroupTopMessage("  周五发版 "))
        // The leading and trailing spaces in the dispatched text are trimmed before the top
        // message is stored.
        compose.waitUntil(10_000) { chat.getGroupInfo(groupId, false).extra.orEmpty().contains("\"topMessage\":\"周五发版\"") }
        vm.dispatchIntent(GroupAction.TransferGroup("peer-3"))
        compose.waitUntil(10_000) { chat.getGroupInfo(groupId, false).owner == "peer-3" }
        // After the transfer to peer-3 the signed-in user is no longer owner. runOnIdle lets
        // pending UI work settle before the state is read.
        compose.runOnIdle { assertFalse(vm.stateFlow.value.isOwner) }
    }

    @Test
    fun ownerUnmutesAMemberFromTheMuteList() {
        // peer-1 is muted before the page opens, so the mute list starts with one entry.
        val groupId = open("球队", "训练改期") { chat.muteGroupMember(it, true, listOf("peer-1"), null, null, null) }
        compose.onNodeWithText("群成员禁言").performScrollTo().performClick()
        await("小林")
        compose.onNodeWithText("解除禁言").performClick()
        // Unmuting returns peer-1's type to Normal. The list then shows its empty-state text.
        compose.waitUntil(10_000) { chat.getGroupMember(groupId, "peer-1")?.type == GroupMemberType.Normal }
        await("暂无禁言成员")
    }

    @Test
    fun memberSetsTheGroupRemark() {
        val groupId = open("家长群", "明天开会")
        compose.onNodeWithText("群备注").performScrollTo().performClick()
        compose.onNode(hasSetTextAction()).performTextInput("三班家长")
        compose.onNodeWithText("保存").performClick()
        // The remark is stored on the group info. The title with the member count shows again
        // after saving.
        compose.waitUntil(10_000) { chat.getGroupInfo(groupId, false).remark == "三班家长" }
        await("聊天信息(3)")
    }

    @Test
    fun ownerDestroysTheChannelFromItsSettings() {
        val channelId = open("每日新闻", "今日头条", channel = true)
        await("频道设置")
        await("每日新闻")
        compose.onNodeWithText("解散频道").performScrollTo().performClick()
        compose.onNodeWithText("确定").performClick()
        // Destroying the channel takes its id out of the signed-in user's channel list.
        compose.waitUntil(10_000) { channelId !in chat.getMyChannels() }
    }

    @Test
    fun ownerOpensTheChannelSubscribersFromItsSettings() {
        open("周末活动", "报名开始", channel = true)
        compose.onNodeWithText("查看更多").performClick()
        // The server lists no subscriber of the new channel.
        await("订阅人员(0)")
    }

    @Test
    fun ownerApprovesAJoinRequest() {
        // No chat is opened here. The join request is made before start, so it exists when the
        // notification view model loads.
        val groupId = create("摄影群")
        chat.putUserInfo(UserInfo("peer-3").also { it.displayName = "小吴" })
        chat.requestJoinGroup(groupId, listOf("peer-3"), "想加入", null, null)
        start()
        val vm = ViewModelProvider(host)[GroupNotificationViewModel::class.java]
        // The requests are read on the IO dispatcher and handed back to the main looper.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); vm.uiStateFlow.value.joinApplyList.isNotEmpty() }
        vm.handleJoinRequest(vm.uiStateFlow.value.joinApplyList.first(), approve = true)
        // Approval makes peer-3 a member that ChatManager returns for the group.
        compose.waitUntil(10_000) { chat.getGroupMember(groupId, "peer-3") != null }
    }

    @Test
    fun aPeersInvitationIsListedUnderOthersInvite() {
        // ChatManager acts as whichever user is connected. Connecting as peer-1 lets the test
        // create the group and invite as that user, and reconnecting as me reads the invitation as
        // its recipient.
        val me = signIn("13900000002").id
        // peer-1 makes a group and invites me into it.
        chat.connect("peer-1", "im-token")
        chat.createGroup("hike-group", "徒步群", null, GroupInfo.GroupType.Restricted, null, listOf("peer-2"), null, null, null, null)
        chat.requestJoinGroup("hike-group", listOf(me), "一起来", null, null)
        chat.connect(me, "im-token")
        start()
        val vm = ViewModelProvider(host)[GroupNotificationViewModel::class.java]
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); vm.uiStateFlow.value.othersInviteList.isNotEmpty() }
        // Exactly one entry is expected, and it names peer-1 as the requester.
        assertEquals("peer-1", vm.uiStateFlow.value.othersInviteList.single().requestUserId)
    }

    @Test
    fun ownerOpensTheGroupAvatarFromTheGroupDetails() {
        open("球友群", "踢球")
        compose.onNodeWithText("群资料").performClick()
        compose.onNodeWithText("群头像").performClick()
        // The avatar viewer is identified by its content description.
        compose.onNodeWithContentDescription("view avatar").assertExists()
        // The header's last control opens the menu; the owner may change the avatar.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        compose.onNodeWithText("从相册选择").assertExists()
    }

    @Test
    fun ownerPicksHowTheGroupIsFound() {
        val groupId = open("登山群", "周末见")
        compose.onNodeWithText("群管理").performScrollTo().performClick()
        compose.onNodeWithText("查找方式").performScrollTo().performClick()
        await("是否允许被搜索")
        compose.onNodeWithText("通过群号或关键字").performClick()
        compose.onNodeWithText("仅通过群号").performClick()
        // Picking "仅通过群号" stores searchType "1" in the group's extra JSON.
        compose.waitUntil(10_000) { chat.getGroupInfo(groupId, false).extra.orEmpty().contains("\"searchType\":\"1\"") }
    }

    @Test
    fun searchChatHistoryFindsAGroupMessage() {
        open("跑步群", "明早六点跑步")
        compose.onNodeWithText("查找聊天记录").performScrollTo().performClick()
        // No result shows before a query is typed. Typing a substring of the message then brings
        // up the full message.
        compose.onNodeWithText("明早六点跑步").assertDoesNotExist()
        compose.onNode(hasSetTextAction()).performTextInput("六点")
        await("明早六点跑步")
    }
}
