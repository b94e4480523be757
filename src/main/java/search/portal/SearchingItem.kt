/*
 * Shows a fixed status line while a search runs, as one text with 15 dp padding, size 12 and the
 * theme's status color.
 */
package search.portal

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import f6.b0_2
import ui.theme.ThemeColors

class SearchingItem(
    private val theme: ThemeColors,
) {
    @Composable
    fun content(
        item: LazyItemScope,
    ) {
        val currentTheme = theme
        // The label is a literal here, unlike the placeholder, which is read from resources.
        val text = "搜索中..."
        val fontSize = b0_2.m(12)
        val modifier = Modifier.padding(15.dp)
        Text(
            modifier = modifier,
            text = text,
            color = currentTheme.statusText,
            fontSize = fontSize,
        )
    }
}
