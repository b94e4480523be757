/*
 * Writes each new input string into the held MutableState unchanged, with no trimming or checks.
 */
package app.coupon.transfer

import androidx.compose.runtime.MutableState

private class IdInputChanged(
    private val state: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        updateValue(value)
    }

    private fun updateValue(value: String) {
        state.value = value
    }
}
