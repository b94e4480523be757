/*
 * Cleanup half of DisposableEffectFactory: dispose decrements the PasswordCounter that the effect
 * run incremented.
 */
package app.chat.list

import app.ui.components.PasswordCounter
import androidx.compose.runtime.DisposableEffectResult

class DisposeCleanupHandler : DisposableEffectResult {

	override fun dispose() {
		PasswordCounter.decrement()
	}
}
