package app.chat.list

import app.ui.components.PasswordCounter
import m3.r1_2

class DisposeCleanupHandler : r1_2 {

	/**
	 * Undoes the increment made when DisposableEffectFactory created this handler.
	 */
	override fun dispose() {
		PasswordCounter.decrement()
	}
}
