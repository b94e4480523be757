/*
 * Turns the users picked in the selector into one SetGroupManager intent with isSet true, leaving
 * out blank ids and existing managers. Example: picks B and C with managerIds {B} dispatch [C]; if
 * nothing remains, no intent is sent.
 */
package app.channel.chatsetting

import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import com.talbezo.zhiliao.data.entity.UIUserInfo

class SelectedUsersHandler(
    private val viewModel: GroupViewModel,
    private val managerIds: Set<String>
) : (List<UIUserInfo>) -> Unit {

    override fun invoke(selected: List<UIUserInfo>) {
        val selectedIds = selected.map { it.userInfo.uid }
            .filter { it.isNotBlank() && !managerIds.contains(it) }

        if (selectedIds.isNotEmpty()) {
            viewModel.dispatchIntent(
                GroupAction.SetGroupManager(
                    isSet = true,
                    memberIds = selectedIds
                )
            )
        }
    }
}
