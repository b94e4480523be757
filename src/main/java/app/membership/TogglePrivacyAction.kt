/*
 * Flips the agreement state by reading it with isAgreed and writing the opposite through
 * setAgreed.
 */
package app.membership

import androidx.compose.runtime.MutableState

class TogglePrivacyAction(
    private val privacyChecked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setAgreed(privacyChecked, !isAgreed(privacyChecked))
    }
}
