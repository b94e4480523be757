/*
 * Keeps PasswordCounter raised by one while the effect is in composition. It increments when the
 * effect starts and decrements when it is disposed, so each start is paired with exactly one
 * release.
 */
package app.profile.tags

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.PasswordCounter

object TagsDisposableEffect : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        PasswordCounter.increment()
        return object : DisposableEffectResult {
            override fun dispose() {
                PasswordCounter.decrement()
            }
        }
    }
}
