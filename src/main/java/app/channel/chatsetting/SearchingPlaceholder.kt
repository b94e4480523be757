package app.channel.chatsetting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColors

/**
 * Lazy-list item drawn while a search is in progress ("搜索中...").
 *
 * Renders one `Text(...)` row with 15dp padding and 12sp font.
 */
class SearchingPlaceholder(private val colors: ThemeColors) {

    /**
     * Shown when a search is in progress ("搜索中...").
     * Renders one `Text(...)` row with 15dp padding and 12sp font.
     */
    @Composable
    fun LazyItemScope.drawSearching() {
        // The label is a literal, not a string resource, so it stays the same under every device
        // locale.
        Text("搜索中...", modifier = Modifier.padding(15.dp), color = colors.textColor, fontSize = 12.sp)
    }
}
