/*
 * Text-change handler that writes each new value into the shared MutableState, replacing the
 * previous text.
 */
package app.invite

import androidx.compose.runtime.MutableState

private class InviteFriendOnTextChanged(private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
