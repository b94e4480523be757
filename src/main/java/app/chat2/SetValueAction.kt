package app.chat2

import m3.MutableState
import q4.j_2

internal class SetValueAction(
    private val value: MutableState<j_2>,
) : (j_2) -> Unit {
    /**
     * Replaces the held j_2 value with whatever the callback receives.
     */
    override fun invoke(it: j_2) {
        value.value = it
    }
}
