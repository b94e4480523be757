/*
 * Decrements PasswordCounter when the disposable effect that returned this object leaves
 * composition.
 */
package app.lansatia

import androidx.compose.runtime.DisposableEffectResult
import app.ui.components.PasswordCounter

internal class CouponFilterSheetDisposer : DisposableEffectResult {
    override fun dispose() {
        PasswordCounter.decrement()
    }
}
