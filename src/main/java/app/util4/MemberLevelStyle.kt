package app.util4

import androidx.compose.ui.graphics.Color

/** A member level's name color and badges, as the user rows draw them (ThemeResourceMapper). */
object MemberLevelStyle {
    fun nameColor(level: Int): Color = ThemeResourceMapper.getColor(level)

    fun vipBadge(level: Int): Int = ThemeResourceMapper.getLabelRes(level)

    fun memberBadge(level: Int): Int = ThemeResourceMapper.getIconRes(level)
}
