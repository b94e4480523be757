@file:JvmName("SystemBarsKt")

package app.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the status bar icon style through WindowInsetsControllerCompat on the window of the
 * Activity hosting the current View. The bar color is set only when color is non-null. Nothing
 * touches a window in edit mode or when no Activity is found. Callers also name the dark-icon switch
 * darkIcons, isDark, isDarkIcons, useDarkIcons, isDarkContent or isLightMode, and the color
 * statusBarColor or backgroundColor.
 */
@Composable
fun StatusBarStyle(
    lightStatusBar: Boolean = true,
    color: Color? = null,
    darkIcons: Boolean = lightStatusBar,
    isDark: Boolean = darkIcons,
    isDarkIcons: Boolean = isDark,
    useDarkIcons: Boolean = isDarkIcons,
    isDarkContent: Boolean = useDarkIcons,
    isLightMode: Boolean = isDarkContent,
    statusBarColor: Color? = color,
    backgroundColor: Color? = statusBarColor
) {
    val view = LocalView.current
    if (view.isInEditMode) return
    val activity = findActivity(view.context) ?: return
    val window = activity.window
    val insetsController = WindowInsetsControllerCompat(window, view)
    SideEffect {
        insetsController.isAppearanceLightStatusBars = isLightMode
        if (backgroundColor != null) {
            @Suppress("DEPRECATION")
            window.statusBarColor = backgroundColor.toArgb()
        }
    }
    // Disposal does no work, so nothing StatusBarStyle applied is reverted.
    DisposableEffect(Unit) { onDispose { } }
}

fun findActivity(context: Context): Activity? {
    if (context is Activity) return context
    if (context is ContextWrapper) return findActivity(context.baseContext)
    return null
}
