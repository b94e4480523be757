/*
 * Shows the group's members in a single-select picker and reacts to the member who is chosen. When
 * member protection is on and someone other than the current user is chosen, only a toast appears;
 * otherwise that member's info page opens, tied to this group's conversation. The click callback
 * captures groupId, the protection flag and currentUserId when the picker is pushed.
 */
package app.channel.chatsetting

import android.content.Context
import android.widget.Toast
import app.chat.settings.GroupChatSettingUiState
import com.talbezo.zhiliao.R
import app.route.Destination
import app.route.NavState
import app.select.user.SelectUserConfig
import app.userinfo.EnterSource
import app.util4.GroupMemberUiUtils
import cn.wildfirechat.model.Conversation

/**
 * 加载群成员并跳转到选择成员页面，选中成员后打开其用户信息页
 */
internal suspend fun loadMembersCoroutine(
    state: GroupChatSettingUiState,
    navState: NavState,
    memberProtectionEnabled: Boolean,
    currentUserId: String,
    context: Context
) {
    // A null groupId becomes an empty string, and that value feeds both the member entries and the
    // conversation below.
    val groupId = state.groupId ?: ""
    // 准备 UIUserInfo 列表
    val uiUsers = GroupMemberUiUtils.buildGroupMembersUiUsers(groupId, state.allMembers)

    // 配置并跳转到选择成员页面
    navState.push(
        Destination.SelectUser(
            list = uiUsers,
            config = SelectUserConfig(
                titleRes = R.string.selectUserTitle,
                showChecked = false // 单选模式
            ),
            onClick = { selected ->
                if (memberProtectionEnabled && selected.userInfo.uid != currentUserId) {
                    // With protection on, the current user's own entry still skips this branch and
                    // opens normally.
                    Toast.makeText(context, "已开启成员保护模式，只有群主和管理员可查看成员信息", Toast.LENGTH_SHORT).show()
                } else {
                    val conversation =
                        Conversation(Conversation.ConversationType.Group, groupId, 0)
                    navState.push(
                        Destination.UserInfoPage(
                            userId = selected.userInfo.uid,
                            enterSource = EnterSource.GroupChat,
                            conversation = conversation
                        )
                    )
                }
            }
        )
    )
}
