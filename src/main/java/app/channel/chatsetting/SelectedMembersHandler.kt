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
