package ui.theme

import androidx.compose.ui.graphics.Color

// Base colours of the two Material schemes in ThemeKt.kt (LightColorScheme, DarkColorScheme).
val LightPrimary = Color(0xFF07B6F5)
val LightSecondary = Color(0xFF333333)
val LightTertiary = Color(0xFF999999)
val LightBackground = Color(0xFFF8F8F8)
val LightOnSurfaceVariant = Color(0xFFB0B0B0)
val DarkPrimary = Color(0xFF07B6F5)
val DarkBackground = Color(0xFF121212)
