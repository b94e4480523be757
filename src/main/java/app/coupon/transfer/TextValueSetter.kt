/*
 * Like IdInputChanged, each string passed in replaces the held MutableState value as is, without
 * checks.
 */
package app.coupon.transfer

import androidx.compose.runtime.MutableState

private class TextValueSetter(
    private val state: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        updateValue(value)
    }

    private fun updateValue(value: String) {
        state.value = value
    }
}
