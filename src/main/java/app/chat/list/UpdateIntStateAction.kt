/*
 * Callback bound to one fixed value, which it passes with state to setAmountIndex.
 */
package app.chat.list

import androidx.compose.runtime.MutableState

class UpdateIntStateAction(
	private val value: Int,
	private val state: MutableState<Int>,
) : () -> Unit {

	override fun invoke() {
		setAmountIndex(state, value)
	}
}
