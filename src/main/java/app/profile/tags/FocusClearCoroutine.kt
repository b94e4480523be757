/*
 * Clears Compose focus, then hides the software keyboard, skipping the hide when no keyboard
 * controller was supplied.
 */
package app.profile.tags

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusClearCoroutine(
    private val focus: FocusManager,
    private val callback: SoftwareKeyboardController?
) {
    suspend operator fun invoke() {
        focus.clearFocus()
        callback?.hide()
    }
}
