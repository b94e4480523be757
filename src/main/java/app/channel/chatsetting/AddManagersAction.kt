/*
 * Opens the user picker for choosing group managers, as a no-argument function that the add row
 * calls on click. It reads the latest group state when called. It builds candidates from every
 * member except the owner, pre-selects and locks the current managers, and hands the picked users
 * to SelectedUsersHandler, which dispatches the change to the view model.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import com.talbezo.zhiliao.R
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import cn.wildfirechat.remote.ChatManager
import app.route.Destination
import app.route.NavState
import app.select.user.SelectUserConfig
import app.util4.GroupMemberUiUtils
import app.viewmodel.createUserRepository
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo

/**
 * 添加管理员操作。
 */
class AddManagersAction(
    private val activity: ComponentActivity,
    private val state: State<GroupChatSettingUiState>,
    private val owner: String,
    private val conversation: Conversation,
    private val navState: NavState,
    private val managerIds: Set<String>,
    private val excludedIds: Set<String>,
    private val viewModel: GroupViewModel
) : () -> Unit {

    override fun invoke() {
        createUserRepository(activity)
        val allMemberIds = state.value.allMembers.map { it.memberId }
        // 先强制刷新所有成员的用户信息
        allMemberIds.forEach { userId ->
            ChatManager.Instance().getUserInfo(userId, true)
        }

        // Candidates skip the owner and any member whose info is null or a NullUserInfo
        // placeholder. Example: members A (owner), B (manager) and C give candidates B and C, with
        // B shown checked and locked.
        val candidateList = state.value.allMembers
            .filter { it.memberId != owner }
            .mapNotNull { member ->
                ChatManager.Instance().getUserInfo(member.memberId, false).takeUnless { it is NullUserInfo }
            }

        val uiCandidateList = UIUserInfo.fromUserInfos(
            activity,
            candidateList.toMutableList()
        )

        navState.push(
            Destination.SelectUser(
                list = uiCandidateList,
                config = SelectUserConfig(
                    titleRes = R.string.select_manager_title,
                    showChecked = true,
                    listSelected = managerIds.toList(),
                    lockListSelected = true,
                    excludedIds = setOf(owner),
                    disabledIds = excludedIds
                ),
                onSelect = SelectedUsersHandler(
                    viewModel = viewModel,
                    managerIds = managerIds
                )
            )
        )
    }
}
