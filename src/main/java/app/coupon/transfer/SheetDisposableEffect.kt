/*
 * Acts as a DisposableEffect body: it increments PasswordCounter on start and decrements it in
 * dispose, keeping the counter balanced each time the effect runs.
 */
package app.coupon.transfer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.PasswordCounter

private object SheetDisposableEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        PasswordCounter.increment()
        return object : DisposableEffectResult {
            override fun dispose() {
                PasswordCounter.decrement()
            }
        }
    }
}
