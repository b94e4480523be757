/*
 * Offers four labelled font scales in one row; tapping a label passes its value to
 * themeViewModel.setFontScale. The view model owns the value, and the page keeps no state of its
 * own; it reads the current scale back only to highlight the matching label.
 */
package aboutus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import app.viewmodel.BaseViewModel
import app.viewmodel.useThemeViewModel
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/** The scales the font size page offers, by label; AppRoot applies the chosen one to every page. */
private val fontScales = listOf("小" to 0.875f, "标准" to 1.0f, "大" to 1.125f, "特大" to 1.25f)

/** 字体大小 of the general settings: the pick is stored by ThemeViewModel and shown at once in the sample text. */
@Composable
fun FontSizePage() {
    val colors = LocalExtendedColors.current
    val themeViewModel = useThemeViewModel()
    // The by delegate reads the view model's state, so the row recomposes whenever the scale
    // changes.
    val scale by themeViewModel.fontScale
    BaseFullScreen<BaseViewModel>(null) {
        Column(Modifier.fillMaxSize().background(colors.background)) {
            NormalHeader("字体大小", modifier = Modifier.background(colors.headerBackground).statusBarsPadding())
            Text("预览字体大小", Modifier.padding(20.dp), color = colors.textPrimary, fontSize = 16.sp)
            // SpaceEvenly spreads the four labels across the full width with equal gaps.
            Row(Modifier.fillMaxWidth().background(colors.cardBackground).padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The highlight uses exact float equality, so a stored scale must equal one of the
                // listed values. For example, 1.125f highlights 大, while a stored 1.1f highlights
                // no label.
                fontScales.forEach { (label, value) ->
                    Text(
                        label,
                        Modifier.noRippleClickable { themeViewModel.setFontScale(value) },
                        color = if (scale == value) colors.colorScheme.primary else colors.textSecondary,
                        fontSize = 15.sp
                    )
                }
            }
        }
    }
}
