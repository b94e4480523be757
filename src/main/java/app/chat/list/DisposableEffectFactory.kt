package app.chat.list

import app.ui.components.PasswordCounter
import m3.r1_2
import m3.s1_2

object DisposableEffectFactory : (s1_2) -> r1_2 {

	override fun invoke(p1: s1_2): r1_2 {
		// Each increment is paired with one decrement in the returned handler's dispose().
		PasswordCounter.increment()
		return DisposeCleanupHandler()
	}

}
