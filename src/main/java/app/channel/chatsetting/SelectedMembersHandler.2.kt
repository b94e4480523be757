package app.channel.chatsetting

import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import com.talbezo.zhiliao.data.entity.UIUserInfo

/**
 * 群聊设置 - 选择成员回调
 */
internal class SelectedMembersHandler(
    private val viewModel: GroupViewModel
) : (List<UIUserInfo>) -> Unit {
    /**
     * Every selected member is removed. An empty selection still dispatches RemoveMembers with an
     * empty id list.
     */
    override fun invoke(selected: List<UIUserInfo>) {
        val userIds = selected.map { it.userInfo.uid }
        viewModel.dispatchIntent(GroupAction.RemoveMembers(userIds))
    }
}
