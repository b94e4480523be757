/*
 * Renders one pager page of moment groups as a keyword-filtered LazyColumn. The page index picks
 * the list, and tapping a row reports its id and name through onSelect before popping the last
 * navigation entry.
 */
package app.moment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.moments.viewmodel.MomentGroupItem
import app.route.NavState
import ui.theme.ThemeColors

/** 渲染朋友圈分组分页内容。 */
class GroupPagerContent(
    private val firstGroups: List<MomentGroupItem>,
    private val secondGroups: List<MomentGroupItem>,
    private val themeColors: ThemeColors,
    private val onSelect: (String, String) -> Unit,
    private val navState: NavState,
    private val keyword: String,
) {

    @Composable
    /** 渲染某一页分组 */
    fun PagerScope.renderPage(page: Int) {
        // Page 1 shows secondGroups and any other index shows firstGroups. A blank keyword keeps
        // every group; otherwise a case-insensitive substring match on name or id applies, so "ab"
        // keeps "Lab".
        val groups = if (page == 1) secondGroups else firstGroups

        // 渲染单页分组
        // 按关键字过滤
        val filtered = if (keyword.isBlank()) groups
        else groups.filter { it.name.contains(keyword, ignoreCase = true) || it.id.contains(keyword, ignoreCase = true) }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(themeColors.colors.background)
        ) {
            // Rows are keyed by id, so ids must be unique within the filtered list.
            items(
                filtered,
                key = GroupNameSelector,
                contentType = NullKeyFactory
            ) { item ->
                GroupItem(
                    name = item.name,
                    avatar = item.avatar,
                    onClick = {
                        onSelect(item.id, item.name)
                        navState.popLast()
                    }
                )
            }
        }
    }
}
