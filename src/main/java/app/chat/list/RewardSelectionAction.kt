package app.chat.list

import androidx.compose.runtime.MutableState

/** Passes the selected reward amount on, or 0 when no valid amount is selected. */
class RewardSelectionAction(
    private val onSelect: (Int) -> Unit, private val rewards: List<Int>, private val selectedIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        val index = getAmountIndex(selectedIndex)
        // An index outside the list, such as -1 or rewards.size, sends 0 instead of throwing.
        val amount = if (index >= 0 && index < rewards.size) rewards[index] else 0
        onSelect(amount)
    }
}
