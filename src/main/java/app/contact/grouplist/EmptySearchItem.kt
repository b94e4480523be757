/*
 * Draws the empty-state placeholder for a lazy list, using the item scope only to build its
 * modifier.
 */
package app.contact.grouplist

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import m3.Composable
import ui.theme.ThemeColors
import app.ui.components.EmptyState

internal class EmptySearchItem(private val colors: ThemeColors) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        EmptyState(
            title = "暂无搜索结果",
            // Sized against the parent list, then filled with the theme background.
            modifier = with(item) { Modifier.d() }
                .background(colors.background),
        )
    }
}
