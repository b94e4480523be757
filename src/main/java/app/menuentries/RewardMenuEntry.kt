/*
 * Builds the "reward" entry for the chat input panel's menu and the group-member list it offers.
 * In a single chat, a click hands the observed peer's user info to ChatViewModel.setUserInfo with
 * false. In a group chat, a click loads the members on Dispatchers.IO and then navigates to a user
 * picker. Picking a member calls setUserInfo with true. loadGroupMembers supplies that list sorted
 * owner, managers, then the rest, with header flags set.
 */
package app.menuentries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.chat.ChatViewModel
import app.chat.conversationKey
import app.chat.inputpanel.MenuEntry
import app.chat.inputpanel.MenuItemsProvider
import cn.wildfirechat.remote.ChatManager
import app.route.Destination
import app.select.user.SelectUserConfig
import app.viewmodel.rememberObservedUserInfo
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import com.talbezo.zhiliao.data.entity.UIUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun RewardMenuEntry(env: MenuItemsProvider): MenuEntry {
    // Keyed by the conversation, so each conversation gets its own ChatViewModel instance within
    // the owner.
    val chatViewModel = hiltViewModel<ChatViewModel>(key = conversationKey(env.conversation))
    val scope = rememberCoroutineScope()
    
    // The peer's info is observed during composition so the click handler can use it directly. In
    // any other conversation type it is null.
    val singleUserInfo = if (env.conversation.type == Conversation.ConversationType.Single) {
        rememberObservedUserInfo(env.conversation.target)
    } else {
        null
    }
    
    return MenuEntry(
        id = "reward",
        title = "打赏",
        icon = R.drawable.ic_reward,
        order = 70,
        onClick = { it ->
            when (it.conversation.type) {
                Conversation.ConversationType.Single -> {
                    // If the observed info is still null at click time, the click does nothing.
                    singleUserInfo?.let { chatViewModel.setUserInfo(it, false) }

                }
                Conversation.ConversationType.Group -> {
                    val groupId = it.conversation.target
                    // The coroutine belongs to the composition's scope, so it is cancelled if the
                    // entry leaves composition before loading finishes.
                    scope.launch {
                        val members = withContext(Dispatchers.IO) { loadGroupMembers(groupId) }
                        it.navigate(
                            Destination.SelectUser(
                                list = members,
                                config = SelectUserConfig(R.string.reward_select_member),
                                onClick = { userInfo ->
                                    chatViewModel.setUserInfo(userInfo.userInfo, true)
                                }
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    )
}

/**
 * Returns members other than the current user and blank ids. Members with no returned user info
 * are skipped.
 */
private fun loadGroupMembers(groupId: String): ArrayList<UIUserInfo> {
    val selfUid = ChatManager.Instance().getUserId() ?: ""
    val members = ChatManager.Instance().getGroupMembers(groupId, false) ?: emptyList()
    // If a member id repeats, the role of its last occurrence wins.
    val roleMap = members.associate { it.memberId to it.type }
    val memberIds = members.map { it.memberId }.filter { it.isNotBlank() && it != selfUid }
    val userInfos = ChatManager.Instance().getUserInfos(memberIds, groupId) ?: emptyList()
    val userInfoMap = userInfos.associateBy { it.uid }
    val result = ArrayList<UIUserInfo>()
    var lastCategory: String? = null

    memberIds.forEach { uid ->
        val userInfo = userInfoMap[uid] ?: return@forEach
        val alias = ChatManager.Instance().getGroupMemberDisplayName(groupId, uid)
        // A non-blank group alias replaces the user's display name.
        if (alias!!.isNotBlank()) userInfo.displayName = alias
        val uiInfo = UIUserInfo.fromUserInfo(userInfo)
        val category = when (roleMap[uid]) {
            GroupMember.GroupMemberType.Owner -> "owner"
            GroupMember.GroupMemberType.Manager -> "manager"
            else -> null
        }
        uiInfo.extra = category
        result.add(uiInfo)
    }

    // Owner first, then managers, then everyone else; ties ordered by sort name
    result.sortWith(compareBy({ role ->
        when (roleMap[role.userInfo.uid]) {
            GroupMember.GroupMemberType.Owner -> 0
            GroupMember.GroupMemberType.Manager -> 1
            else -> 2
        }
    }, { it.sortName ?: "" }))

    // Show a category header only where the category changes
    result.forEach { info ->
        val category = info.category
        // The first row shows a header only if its category is non-null, since lastCategory starts
        // null. For example, categories X, Y, Y, Z give true, true, false, true.
        info.isShowCategory = lastCategory != category
        lastCategory = category
    }

    return result
}
