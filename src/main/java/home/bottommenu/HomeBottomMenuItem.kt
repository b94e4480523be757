package home.bottommenu

import androidx.compose.runtime.Stable

@Stable
data class HomeBottomMenuItem(
    val iconRes: Int,
    val selectedIconRes: Int,
    val label: String,
    /**
     * Only a badge above zero is drawn by the menu; zero or a negative count shows no badge.
     */
    val badge: Int = 0,
)
