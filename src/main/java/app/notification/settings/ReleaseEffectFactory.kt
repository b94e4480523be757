/*
 * Supplies an effect body that increments PasswordCounter on entry and returns a disposable that
 * decrements it on leave, so every increment is paired with a decrement.
 */
package app.notification.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.PasswordCounter

internal object ReleaseEffectFactory {
    val Instance: DisposableEffectScope.() -> DisposableEffectResult =
        {
            PasswordCounter.increment()
            ReleaseDisposable()
        }
}
