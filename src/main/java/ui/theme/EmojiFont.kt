package ui.theme

import androidx.compose.ui.text.font.FontFamily

/** Face of the emoji in the quick panels. No emoji font ships with the app: the default face (with the system's emoji fallback) stands in. */
val EmojiFontFamily: FontFamily = FontFamily.Default
