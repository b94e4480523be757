/*
 * Composable content for a flow row of tags: each string becomes a small label in the theme's
 * accent colour over a 10% tint of that colour, with 4 dp rounded corners.
 */
package app.userinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColors

internal class TagFlowRowContent(
    private val tags: List<String>,
    private val colors: ThemeColors
) {
    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        drawTags(flowRowScope)
    }

    @Composable
    fun drawTags(flowRowScope: FlowRowScope) {
        // An empty tag list adds no labels.
        for (tag in tags) {
            val tagColor = colors.accent
            // Equal 12 sp font size and line height plus 3 dp vertical padding make each tag about
            // 18 dp tall, since 12 + 3 + 3 = 18.
            Text(
                tag,
                Modifier
                    .background(tagColor.copy(alpha = 0.10f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 7.dp, vertical = 3.dp),
                tagColor,
                fontSize = 12.sp,
                lineHeight = 12.sp
            )
        }
    }
}
