/*
 * Draws one header row for a result section inside a lazy list. The row shows the section's title
 * in the theme's section title color and a bold-style weight. The background and sizing come from
 * the modifier chain, and the arrangement and alignment constants set where the text sits in the
 * row.
 */
package search.portal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.n2_2
import androidx.compose.ui.unit.dp
import f6.b0_2
import u5.v0_2
import ui.theme.ThemeColors

class ResultTitleItem(
    private val group: SearchPortalSection,
    private val theme: ThemeColors,
) {
    @Composable
    fun content(
        item: LazyItemScope,
    ) {
        val currentGroup = group
        val currentTheme = theme
        Row(
            modifier = Modifier
                .h()
                .background(n2_2.g)
                .w(16.dp, 10.dp)
                .i(32.dp),
            horizontalArrangement = t_2.b,
            verticalAlignment = e_2.l,
        ) {
            // Font size 15 is the same size used for the placeholder in SearchPortalDecoration, so
            // header and hint text read at one scale.
            Text(
                text = currentGroup.title,
                color = currentTheme.sectionTitleText,
                fontSize = b0_2.m(15),
                fontWeight = v0_2.y,
            )
        }
    }
}
