package app.viewmodel

/** The theme the user picks; stored by name under "theme_mode" (ThemeViewModel). */
enum class ThemeMode { LIGHT, DARK, SYSTEM }
