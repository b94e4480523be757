/*
 * Decrements PasswordCounter when disposed, balancing the increment made in ReleaseEffectFactory.
 */
package app.notification.settings

import androidx.compose.runtime.DisposableEffectResult
import app.ui.components.PasswordCounter

internal class ReleaseDisposable : DisposableEffectResult {
    override fun dispose() {
        PasswordCounter.decrement()
    }
}
