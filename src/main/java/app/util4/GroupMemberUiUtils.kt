/*
 * Turns a group's members into display rows. Members are split by role into owner, manager and
 * ordinary groups. Each member's user record is fetched concurrently and converted, with the
 * member's group alias taking precedence over their own name. The three lists are joined in that
 * order. Owner and manager rows get a fixed label, and only their first row shows a heading;
 * ordinary rows keep the category that the conversion gives them.
 */
package app.util4

import app.viewmodel.createUserRepository
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.model.UserInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import cn.wildfirechat.remote.ChatManager

/**
 * 群聊成员列表复用工具。
 *
 * 封装成员加载、群昵称优先级和分组排序。
 */
object GroupMemberUiUtils {
    suspend fun buildGroupMembersUiUsers(
        groupId: String,
        members: List<GroupMember>,
        ownerLabel: String = "群主",
        managerLabel: String = "管理员",
    ): List<UIUserInfo> = coroutineScope {
        val ownerMembers = members.filter { it.type == GroupMember.GroupMemberType.Owner }
        val managerMembers = members.filter { it.type == GroupMember.GroupMemberType.Manager }
        // Any type other than Owner or Manager lands here, so every member appears in exactly one
        // group.
        val normalMembers =
            members.filterNot {
                it.type == GroupMember.GroupMemberType.Owner ||
                    it.type == GroupMember.GroupMemberType.Manager
            }

        // 三组成员同时开始加载，再依次等待结果。
        val ownerUsersAsync = ownerMembers.map { member -> async { loadUiUserInfo(groupId, member) } }
        val managerUsersAsync = managerMembers.map { member -> async { loadUiUserInfo(groupId, member) } }
        val normalUsersAsync = normalMembers.map { member -> async { loadUiUserInfo(groupId, member) } }

        // Owners are not sorted, so they keep the order of the input list.
        val ownerUsers =
            ownerUsersAsync
                .awaitAll()
                .filterNotNull()
                .onEach {
                    it.category = ownerLabel
                    it.extra = ownerLabel
                    it.isShowCategory = false
                }.toMutableList()
                .apply {
                    // For owners [A, B], only A shows the heading; an empty list skips this step.
                    if (isNotEmpty()) first().isShowCategory = true
                }

        // 管理员按 sortName 排序，只在第一位显示分类标题。
        val managerUsers =
            managerUsersAsync
                .awaitAll()
                .filterNotNull()
                .sortedWith { left, right ->
                    compareValues(left.sortName.orEmpty(), right.sortName.orEmpty())
                }.onEach {
                    it.category = managerLabel
                    it.extra = managerLabel
                    it.isShowCategory = false
                }.toMutableList()
                .apply {
                    if (isNotEmpty()) first().isShowCategory = true
                }

        // 普通成员按 sortName 排序，分类变化处显示分类标题。
        val normalUsers =
            normalUsersAsync
                .awaitAll()
                .filterNotNull()
                .sortedWith { left, right ->
                    compareValues(left.sortName.orEmpty(), right.sortName.orEmpty())
                }.toMutableList()
                .also { sortedUsers ->
                    var lastCategory: String? = null
                    // For categories A, A, B the flags come out true, false, true. The comparison
                    // is case-sensitive. A null category leaves lastCategory null, so the row
                    // after it also shows a heading.
                    sortedUsers.forEach { user ->
                        val currentCategory = user.category
                        user.isShowCategory =
                            lastCategory == null ||
                                !lastCategory.equals(currentCategory, ignoreCase = false)
                        lastCategory = currentCategory
                    }
                }

        // The result's order is owners, then managers, then ordinary members. Members whose lookup
        // failed are already filtered out.
        ownerUsers + managerUsers + normalUsers
    }

    /**
     * Returns null when the chat SDK returns NullUserInfo; buildGroupMembersUiUsers drops these
     * members.
     */
    private suspend fun loadUiUserInfo(groupId: String, member: GroupMember): UIUserInfo? {
        val app = ChatManager.Instance().getApplicationContext()
        createUserRepository(app)

        val userInfo =
            ChatManager.Instance().getUserInfo(member.memberId, true)
                .takeUnless { it is NullUserInfo }
                ?: return null

        return toUiUserInfo(groupId, userInfo)
    }

    private fun convertUserInfo(groupId: String, userInfo: UserInfo): UIUserInfo {
        return toUiUserInfo(groupId, userInfo)
    }

    internal fun fillDisplayName(groupId: String, userInfo: UserInfo): UserInfo {
        // Changes the passed UserInfo in place. The lookup must not return null, or the non-null
        // assertion throws.
        val groupAlias = ChatManager.Instance().getGroupMemberDisplayName(groupId, userInfo.uid)!!
        // A blank alias keeps the existing displayName.
        if (!groupAlias.isBlank()) {
            userInfo.displayName = groupAlias
        }
        return userInfo
    }

    /**
     * Both loadUiUserInfo and convertUserInfo go through this, so the group alias is always
     * applied before UIUserInfo.fromUserInfo builds the row.
     */
    internal fun toUiUserInfo(groupId: String, userInfo: UserInfo): UIUserInfo {
        return UIUserInfo.fromUserInfo(fillDisplayName(groupId, userInfo))
    }
}
