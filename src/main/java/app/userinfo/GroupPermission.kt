package app.userinfo

import cn.wildfirechat.model.GroupInfo

/**
 * The viewer's standing in the group the user-info page was opened from: [groupId] is null outside
 * a group, and [allowMemberAccess] is false when the group keeps members from adding each other.
 */
data class GroupPermission(
    val groupInfo: GroupInfo?,
    val groupId: String?,
    val isGroupOwner: Boolean,
    val allowMemberAccess: Boolean,
)
