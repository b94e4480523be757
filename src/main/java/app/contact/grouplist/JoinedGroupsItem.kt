/*
 * Renders the collapsible header for the joined-groups section, with the list size as its count.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyItemScope
import cn.wildfirechat.model.GroupInfo
import contact.list.GroupJoinType
import m3.Composable

internal class JoinedGroupsItem(
    private val groups: List<GroupInfo>,
    private val expanded: Boolean,
    private val onClick: (GroupJoinType) -> Unit,
) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        GroupSectionHeader(
            title = "我加入的群聊",
            count = groups.size,
            expanded = expanded,
            onToggle = { onClick(GroupJoinType.Joined) },
        )
    }
}
