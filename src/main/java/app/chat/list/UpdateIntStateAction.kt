package app.chat.list

import m3.d5_2

class UpdateIntStateAction(
	private val value: Int,
	private val state: d5_2<Int>,
) : () -> Unit {

	/**
	 * Captures value at creation; every invoke writes that same value.
	 */
	override fun invoke() {
		setAmountIndex(state, value)
	}
}
