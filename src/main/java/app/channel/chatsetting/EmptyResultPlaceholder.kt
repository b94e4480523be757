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
 * Lazy-list item drawn when a search returned no hits ("暂无结果").
 *
 * Renders one `Text(...)` row with 15dp padding and 12sp font.
 */
class EmptyResultPlaceholder(private val colors: ThemeColors) {

    /**
     * Shown when a search completed but produced no items ("暂无结果").
     * Renders one `Text(...)` row with 15dp padding and 12sp font.
     */
    @Composable
    fun LazyItemScope.drawEmptyResult() {
        // Same padding, colour and font size as the searching row, so the two states look alike.
        // The literal text ignores locale.
        Text("暂无结果", modifier = Modifier.padding(15.dp), color = colors.textColor, fontSize = 12.sp)
    }
}
