package app.chat.list

import og.u2_2

object NotCurrentUserFilter : (String?) -> Boolean {

	override fun invoke(p1: String?): Boolean {
		// Calls V5() once per id; keeps ids unequal to its result.
		return p1 != u2_2.Q0().V5()
	}

}
