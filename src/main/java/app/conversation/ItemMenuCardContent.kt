/*
 * Draws a column of tappable text rows, one per menu item. Each tap passes the item, the
 * conversation, the view model, the silent flag and navigation to a new MenuActionRunnable, which
 * runs the action and then calls onDone.
 */
package app.conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.conversation2.ConversationListViewModel
import app.route.NavState
import cn.wildfirechat.model.ConversationInfo

/**
 * Each item pairs an action code, which MenuActionRunnable reads, with the label shown on the row.
 */
internal class ItemMenuCardContent(
    private val items: List<Pair<Int, String>>,
    private val themeColors: ui.theme.ThemeColors,
    private val viewModel: ConversationListViewModel,
    private val info: ConversationInfo,
    private val silent: Boolean,
    private val navState: NavState,
    private val onDone: () -> Unit,
) {

    @Composable
    fun composeCard() {
        Column(modifier = Modifier.padding(vertical = 2.dp)) {
            // Rows follow list order, and an empty list draws only the padded column with no rows.
            items.forEachIndexed { _, item ->
                Text(
                    text = item.second,
                    color = themeColors.textColor,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .clickable { MenuActionRunnable(item, viewModel, info, silent, navState, onDone)() }
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                )
            }
        }
    }
}
