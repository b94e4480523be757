package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Round check box of the list rows and dialogs: CheckButton's three icons, at a size in dp. A
 * disabled box does not toggle.
 */
@Composable
fun CheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    size: Dp = 15.dp,
    modifier: Modifier = Modifier
) {
    CheckButton(checked, { if (enabled) onCheckedChange(it) }, enabled, size.value, modifier)
}
