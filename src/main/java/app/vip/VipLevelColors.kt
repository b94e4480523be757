package app.vip

import androidx.compose.ui.graphics.Color

/** Colours of the member card for one level: the gradient's two ends and the text on it. */
data class VipLevelColors(val gradientStart: Color, val gradientEnd: Color, val textColor: Color)
