/*
 * Effect body for a DisposableEffect: each run increments PasswordCounter and returns a
 * DisposeCleanupHandler whose dispose decrements it, keeping the two calls paired.
 */
package app.chat.list

import app.ui.components.PasswordCounter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object DisposableEffectFactory : (DisposableEffectScope) -> DisposableEffectResult {

	override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
		PasswordCounter.increment()
		return DisposeCleanupHandler()
	}

}
