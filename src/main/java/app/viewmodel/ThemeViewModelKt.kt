@file:JvmName("ThemeViewModelKt")

package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// Has no usable default: the view model must be provided by the caller.
val themeViewModelLocal: ProvidableCompositionLocal<ThemeViewModel> = staticCompositionLocalOf { missingThemeViewModel() }

/**
 * Declared to return ThemeViewModel so it can serve as the default factory, but it always
 * throws IllegalStateException.
 */
fun missingThemeViewModel(): ThemeViewModel {
    throw IllegalStateException("ThemeViewModel未提供，请在CompositionLocalProvider中初始化")
}

/**
 * Reads the nearest provided ThemeViewModel from the composition. With no provider, the
 * local's default throws.
 */
@Composable
fun useThemeViewModel(): ThemeViewModel = themeViewModelLocal.current
