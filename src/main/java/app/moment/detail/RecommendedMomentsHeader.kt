/*
 * Composable lazy-list item that draws a 10dp full-width divider above recommended moments,
 * coloured from the theme given at construction.
 */
package app.moment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.ThemeColors

/**
 * 推荐动态列表顶部的分隔条条目。
 */
class RecommendedMomentsHeader(
    private val theme: ThemeColors,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // 10dp 高分隔条，宽度铺满
        Spacer(
            modifier = Modifier
                .height(10.dp)
                .background(theme.colors.divider)
                .fillMaxWidth(),
        )
    }
}
