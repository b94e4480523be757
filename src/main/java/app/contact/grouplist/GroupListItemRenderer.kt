/*
 * Renders one group row per lazy-list index and reports that row's group target when clicked.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyItemScope
import cn.wildfirechat.model.GroupInfo
import m3.Composable

internal class GroupListItemRenderer(
    private val groups: List<GroupInfo>,
    private val onClick: (String) -> Unit,
) {
    @Composable
    fun renderItem(item: LazyItemScope, index: Int) {
        // index must lie within groups, otherwise the list lookup throws.
        val group = groups[index]
        GroupRow(group = group, onClick = { onClick(group.target) })
    }
}
