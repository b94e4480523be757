package app.channel.chatsetting

import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import com.talbezo.zhiliao.data.entity.UIUserInfo

internal class SelectedMembersHandler(private val viewModel: GroupViewModel) : (List<UIUserInfo>) -> Unit {
    override fun invoke(selected: List<UIUserInfo>) {
        onUsersSelected(selected)
    }

    fun onUsersSelected(selected: List<UIUserInfo>) {
        // Only uids are forwarded, and an empty selection still dispatches InviteMembers with an
        // empty list.
        viewModel.dispatchIntent(GroupAction.InviteMembers(selected.map { it.userInfo.uid }))
    }
}

/**
 * 群聊设置 - 选择成员回调: every selected member is removed. An empty selection still dispatches
 * RemoveMembers with an empty id list.
 */
internal class RemoveMembersHandler(
    private val viewModel: GroupViewModel
) : (List<UIUserInfo>) -> Unit {
    override fun invoke(selected: List<UIUserInfo>) {
        val userIds = selected.map { it.userInfo.uid }
        viewModel.dispatchIntent(GroupAction.RemoveMembers(userIds))
    }
}
