@file:JvmName("ThemeKt")

package ui.theme

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import app.viewmodel.ThemeMode

/**
 * CompositionLocal for accessing extended color scheme throughout the app.
 */
val LocalExtendedColors = staticCompositionLocalOf<ThemeColors> { error("No ExtendedColorScheme provided") }

/** The same local, for the pages that fetch it through a call. */
@JvmName("localExtendedColors")
fun getLocalExtendedColors() = LocalExtendedColors

/**
 * Light color scheme for Material 3.
 */
private val LightColorScheme = lightColorScheme(
    primary = LightPrimary,
    onPrimary = Color.White,
    secondary = LightSecondary,
    tertiary = LightTertiary,
    background = LightBackground,
    surface = Color.White,
    onSurfaceVariant = LightOnSurfaceVariant
)

/**
 * Dark color scheme for Material 3.
 */
private val DarkColorScheme = darkColorScheme(
    primary = DarkPrimary,
    onPrimary = Color.White,
    secondary = Color.White,
    tertiary = Color.White,
    background = DarkBackground,
    surface = Color.Black,
    onSurfaceVariant = Color.White
)

/**
 * Extended light theme colors.
 */
// Arguments follow the ThemeColors constructor order.
private val LightExtendedColors = ThemeColors(
    LightColorScheme,
    Color(0xFF4CAF50),
    Color(0xFFFF5058),
    Color(0xFFFFC107),
    Color(0xFFF8F8F8),
    Color(0xFFBDBDBD),
    Color.White,
    Color(0xFFFF5058),
    Color.White,
    Color(0xFFC0C0CC),
    Color.Black,
    LightTertiary,
    LightSecondary,
    LightTertiary,
    LightOnSurfaceVariant,
    Color(0xFFC7C7C7),
    Color(0xFF3D3D3D),
    Color(0xFFE0E0E0),
    Color(0xFFBDBDBD),
    Color(0xFFF5F5F5),
    Color(0xFFFAFAFA),
    LightSecondary,
    LightTertiary,
    Color(0x1A000000),
    Color(0x2909B5F4),
    Color.White,
    Color.White,
    listOf(
        Color(0xFF4CF29A),
        Color(0xFF10DF86)
    ),
    listOf(
        Color(0xFFC0C0CC),
        Color(0xFF999999)
    ),
    Color.White,
    Color(0x80000000),
    Color(0x60FFFFFF),
    Color(0xFF030718),
    Color(0xFFFF3C3C),
    Color(0xFFF8F8F8),
    Color(0xFFACB3B6),
    Color(0xFF3D3D3D),
    Color(0xFFA7E3FF),
    Color.White,
    Color(0xFFB3B3B3),
    Color(0xFFF8F8F8),
    Color(0xFFE64340),
    Color(0xFFEAA03B),
    Color(0xFFF4CF9D),
    Color(0xFFF7F7F7),
    Color.White,
    Color(0xFFF7F7F7),
    Color(0xFFF1F1F1),
    Color(0xFFF4FCFF),
    Color.Black.copy(alpha = 0.3f),
    Color(0xFFF5F6F8),
    Color(0xFF00BFFF),
    Color(0xFFE6E6E6),
    Color(0xFFD9D9D9),
    Color(0xFF888888),
    Color(0xFFF0F0F0),
    Color(0xFF999999),
    Color.Black,
    Color(0xFFF0F0F0),
    Color(0xFF999999)
)

/**
 * Extended dark theme colors.
 */
// Arguments follow the ThemeColors constructor order.
private val DarkExtendedColors = ThemeColors(
    DarkColorScheme,
    Color(0xFF66BB6A),
    Color(0xFFEF5350),
    Color(0xFFFFCA28),
    Color(0xFF121212),
    Color(0xFF616161),
    Color(0xFF1E1E1E),
    Color(0xFFFF7043),
    Color.White,
    Color(0xFF9E9E9E),
    Color.White,
    Color(0xFFB0B0B0),
    Color.White,
    Color(0xFFB0B0B0),
    Color(0xFF757575),
    Color(0xFF424242),
    Color.White,
    Color(0xFF333333),
    Color(0xFF616161),
    Color(0xFF2D2D2D),
    Color(0xFF2D2D2D),
    Color.White,
    Color(0xFFB0B0B0),
    Color(0x40000000),
    Color(0x4D6650A4),
    Color.Black,
    Color.Black,
    listOf(
        Color(0xFF4CF29A),
        Color(0xFF10DF86)
    ),
    listOf(
        Color(0xFFC0C0CC),
        Color(0xFF999999)
    ),
    Color.Black,
    Color(0x80000000),
    Color(0x60FFFFFF),
    Color.White,
    Color(0xFFFF3C3C),
    Color(0xFF2D2D2D),
    Color(0xFF757575),
    Color(0xFFB0B0B0),
    Color(0xFFA7E3FF),
    Color(0xFF2D2D2D),
    Color(0xFF757575),
    Color(0xFF333333),
    Color(0xFFE64340),
    Color(0xFFEAA03B),
    Color(0x00F4CF9D),
    Color(0xFF2D2D2D),
    Color.Black,
    Color(0xFF1E1E1E),
    Color(0xFFF1F1F1),
    Color(0xFF1A2A3A),
    Color.White.copy(alpha = 0.1f),
    Color(0xFF2D2D2D),
    Color(0xFF00BFFF),
    Color(0xFF333333),
    Color(0xFF444444),
    Color(0xFFAAAAAA),
    Color(0xFF333333),
    Color(0xFFCCCCCC),
    Color.White,
    Color(0xFF252525),
    Color(0xFFE0E0E0)
)

/**
 * Main theme composable for the application with extended color support.
 *
 * Provides both Material 3 theming and additional semantic colors through
 * the [LocalExtendedColors] composition local.
 *
 * @param themeMode The theme mode selected by the user (LIGHT, DARK, or SYSTEM)
 * @param content The content to be themed
 */
@Composable
fun AppTheme(
    themeMode: ThemeMode,
    content: @Composable () -> Unit
) {
    // For SYSTEM, use the actual system dark theme state
    // For LIGHT/DARK, use the explicit setting
    val darkTheme = when (themeMode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        // Reads the current configuration, so a change to the system dark setting recomposes this
        // and re-picks the colors.
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }

    // Both color sets are top-level values built once, so switching themes only swaps references.
    val colors = if (darkTheme) DarkExtendedColors else LightExtendedColors

    // Update window background color
    val view = LocalView.current
    // Skipped in edit mode so the Activity cast below is never tried where the view's context may
    // not be an Activity.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful recomposition, so the window background follows
        // every theme switch and is never set from a composition that gets discarded.
        SideEffect {
            // A window that a service adds (the incoming-call banner) has no activity: it is left as is.
            val window = (view.context as? Activity)?.window
            // toArgb turns the Compose color into the packed Android ARGB int that ColorDrawable
            // takes.
            val backgroundDrawable = ColorDrawable(colors.background.toArgb())
            window?.setBackgroundDrawable(backgroundDrawable)
        }
    }

    // Material 3 theme
    MaterialTheme(
        colorScheme = colors.colorScheme
    ) {
        // Additional extended colors
        CompositionLocalProvider(
            LocalExtendedColors provides colors
        ) {
            // Content sees both the Material scheme and the extended colors. Reading
            // LocalExtendedColors outside AppTheme hits the default factory and throws. Because
            // the local is static, a theme switch recomposes the whole content tree rather than
            // tracking individual readers.
            content()
        }
    }
}
