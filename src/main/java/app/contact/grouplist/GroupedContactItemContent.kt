/*
 * Renders one contact group at a given list index: a header built from the group's name, total
 * count and expanded flag, followed by an ItemUser row for each member that passes the search
 * filter, but only when the group is expanded. The click action and the filter are wrapped in
 * remember, so each is rebuilt only when its keys change.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui.components.ItemUser
import contact.list.ContactGroupingUi

private class GroupedContactItemContent(
    private val groups: List<ContactGroupingUi>,
    private val onClick: (String) -> Unit,
    private val onLongClick: () -> Unit,
    private val query: String,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    fun Content(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val group = groups[index]
        // The count is the group's total, so it stays the same when a query hides some members.
        GroupingHeader(
                name = group.name,
                memberCount = group.totalCount.toString(),
                isExpanded = group.expanded,
                onItemClick = remember(onClick, group) { ContactClickAction(onClick, group) },
                onLongClick = onLongClick,
        )
        if (group.expanded) {
            // 仅显示匹配搜索词的成员
            val members =
                group.members
                    .asSequence()
                    .filter(remember(query) { ContactSearchFilter(query) })
            // The sequence is lazy, so the filter runs on each member as this loop reaches it.
            for (contact in members) {
                ItemUser(
                        isDeleted = false,
                        contactUser = contact,
                        parentEntranceName = query,
                        showDivider = false,
                )
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        Content(scope = p1, index = p2, composer = p3, changed = p4)
    }
}
