/*
 * Effect body that increments the shared PasswordCounter on entry and returns a DisposeEffect.
 * That result decrements the counter on disposal, so each increment is matched by one decrement.
 */
package app.moment.detail

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.PasswordCounter

class LocationPickerEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        PasswordCounter.increment()
        return DisposeEffect()
    }

}
