/*
 * Effect cleanup that decrements the shared PasswordCounter, undoing the increment
 * LocationPickerEffect makes when the effect starts.
 */
package app.moment.detail

import androidx.compose.runtime.DisposableEffectResult
import app.ui.components.PasswordCounter

class DisposeEffect : DisposableEffectResult {
    override fun dispose() {
        PasswordCounter.decrement()
    }
}
