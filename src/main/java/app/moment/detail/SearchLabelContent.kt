/*
 * Composable that shows one fixed text label in the theme's hint color at 14sp, with no state of
 * its own.
 */
package app.moment.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColors

class SearchLabelContent(
    private val colors: ThemeColors
) {
    @Composable
    operator fun invoke() {
        Text(
            text = "\u641c\u7d22\u5730\u70b9",
            color = colors.textHint,
            fontSize = 14.sp
        )
    }

}
