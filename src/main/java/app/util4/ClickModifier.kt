package app.util4

import androidx.compose.ui.Modifier

/** noRippleClickable under the name some row contents call it by. */
object ClickModifier {
    @JvmStatic
    fun onClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickable(onClick)
}
