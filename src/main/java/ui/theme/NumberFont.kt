package ui.theme

import androidx.compose.ui.text.font.FontFamily

/** Face of the figures (prices, points, growth values). No number font ships with the app: the default face stands in. */
val NumberFontFamily: FontFamily = FontFamily.Default
