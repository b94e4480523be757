package app.util4

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.talbezo.zhiliao.R

/**
 * Maps a theme index to its icon, label and colour. Every lookup falls back to a default for
 * unknown input, so no method throws for any int.
 */
object ThemeResourceMapper {
    /** Indices 0 to 14 have their own icon. Negative or larger values get theme_icon_0. */
    @DrawableRes
    fun getIconRes(i: Int): Int = when (i) {
        1 -> R.drawable.theme_icon_1
        2 -> R.drawable.theme_icon_2
        3 -> R.drawable.theme_icon_3
        4 -> R.drawable.theme_icon_4
        5 -> R.drawable.theme_icon_5
        6 -> R.drawable.theme_icon_6
        7 -> R.drawable.theme_icon_7
        8 -> R.drawable.theme_icon_8
        9 -> R.drawable.theme_icon_9
        10 -> R.drawable.theme_icon_10
        11 -> R.drawable.theme_icon_11
        12 -> R.drawable.theme_icon_12
        13 -> R.drawable.theme_icon_13
        14 -> R.drawable.theme_icon_14
        else -> R.drawable.theme_icon_0
    }

    /** Only indices 0 to 9 have labels, so themes 10 to 14 get theme_label_0 alongside their own icon. */
    @DrawableRes
    fun getLabelRes(i: Int): Int = when (i) {
        1 -> R.drawable.theme_label_1
        2 -> R.drawable.theme_label_2
        3 -> R.drawable.theme_label_3
        4 -> R.drawable.theme_label_4
        5 -> R.drawable.theme_label_5
        6 -> R.drawable.theme_label_6
        7 -> R.drawable.theme_label_7
        8 -> R.drawable.theme_label_8
        9 -> R.drawable.theme_label_9
        else -> R.drawable.theme_label_0
    }

    /** Index 0 has no case of its own. It shares the default colour with every out-of-range index. */
    fun getColor(i: Int): Color = when (i) {
        1 -> Color(4294917180L)
        2 -> Color(4291313786L)
        3 -> Color(4293414675L)
        4 -> Color(4294740252L)
        5 -> Color(4278299780L)
        6 -> Color(4282224628L)
        7 -> Color(4281324770L)
        8 -> Color(4290599123L)
        9 -> Color(4291926071L)
        else -> Color(4278388504L)
    }

    /** The member level's colour, under the name the user pages call it by. */
    fun getMemberColor(level: Int): Color = getColor(level)

    /** The member level's colour, under the name the chat rows call it by. */
    fun getLevelColor(level: Int): Color = getColor(level)
}
