/*
 * Sort key ranking users by group role: owner 0, manager 1, and any other role or a missing entry
 * 2. Ascending sorts put owners first.
 */
package app.chat.inputpanel

import cn.wildfirechat.model.GroupMember
import com.talbezo.zhiliao.data.entity.UIUserInfo

internal class MemberRoleSortKey(
    private val memberRoles: Map<String, GroupMember.GroupMemberType>
) : (UIUserInfo) -> Comparable<*> {
    override fun invoke(ui: UIUserInfo): Comparable<*> {
        val role = memberRoles[ui.userInfo.uid]
        return when (role) {
            GroupMember.GroupMemberType.Owner -> 0
            GroupMember.GroupMemberType.Manager -> 1
            else -> 2
        }
    }
}
