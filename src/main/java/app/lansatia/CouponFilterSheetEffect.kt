/*
 * Increments PasswordCounter when a disposable effect enters composition and returns a disposer
 * that decrements it again, so each active effect adds exactly one to the count.
 */
package app.lansatia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.components.PasswordCounter

internal class CouponFilterSheetEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        PasswordCounter.increment()
        return CouponFilterSheetDisposer()
    }

    companion object {
        /**
         * A single shared instance is enough because the class holds no state of its own.
         */
        val instance = CouponFilterSheetEffect()
    }
}
