package app.moments.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.BadgeText
import app.ui.components.PagerTabRow

/** The moments tabs spread over the width, each with its unread badge when its count is above zero. */
@Composable
fun MomentTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    pageOffsetFraction: Float,
    badgeCounts: List<Int?>,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier.fillMaxWidth()) {
        PagerTabRow(tabs, selectedIndex, pageOffsetFraction, onTabClick = onTabClick, scrollable = false)
        Row(Modifier.matchParentSize()) {
            tabs.indices.forEach { index ->
                Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.TopEnd) {
                    val count = badgeCounts.getOrNull(index) ?: 0
                    if (count > 0) BadgeText(count, modifier = Modifier.padding(top = 4.dp, end = 8.dp))
                }
            }
        }
    }
}
