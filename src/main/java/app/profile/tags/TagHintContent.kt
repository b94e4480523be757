/*
 * Decorates an input: the hint text appears only while the shared text is blank, and the supplied
 * inner content is drawn after it every time.
 */
package app.profile.tags

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColors

class TagHintContent(
    private val colors: ThemeColors,
    private val text: MutableState<String>
) {
    @Composable
    fun renderHint(inner: @Composable () -> Unit) {
        // isBlank also counts whitespace-only input as empty, so the hint stays visible then.
        if (text.value.isBlank()) {
            Text(
                "\u6700\u591a\u6dfb\u52a04\u4e2a\u5b57\u6807\u7b7e\u54e6\uff5e",
                color = colors.inputHint,
                fontSize = 14.sp
            )
        }
        inner()
    }
}
