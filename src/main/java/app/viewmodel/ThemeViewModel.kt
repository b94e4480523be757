package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.chat.store.MmkvStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ThemeViewModel @Inject constructor() : ViewModel() {

    // A stored name that matches no ThemeMode constant makes valueOf throw, which fails
    // construction.
    private val themeModeState: MutableState<ThemeMode> =
        mutableStateOf(ThemeMode.valueOf(MmkvStore.getString("theme_mode", "LIGHT")))

    // Falls back to a scale of 1.0 when nothing is stored under font_scale.
    private val fontScaleState: MutableState<Float> = mutableStateOf(MmkvStore.getFloat("font_scale", 1.0f))

    /**
     * fontScale and themeMode are the same objects as the mutable fields, exposed read-only to
     * callers.
     */
    val fontScale: State<Float> = fontScaleState
    val themeMode: State<ThemeMode> = themeModeState

    /**
     * Any float is accepted and stored as given. The state is updated before the value is
     * persisted.
     */
    fun setFontScale(scale: Float) {
        fontScaleState.value = scale
        MmkvStore.putFloat("font_scale", scale)
    }

    /**
     * Persists mode.name, the exact form valueOf reads back in the constructor.
     */
    fun setThemeMode(mode: ThemeMode) {
        themeModeState.value = mode
        MmkvStore.putString("theme_mode", mode.name)
    }
}
