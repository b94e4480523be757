package app.membership

import m3.d5_2

class TogglePrivacyAction(
    private val privacyChecked: d5_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Reads the current flag and writes its negation, so each call flips it.
        setAgreed(privacyChecked, !isAgreed(privacyChecked))
    }
}
