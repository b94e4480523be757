/*
 * Click handler that clears focus from the current field and then hides the software keyboard, but
 * only when a keyboard controller was supplied.
 */
package app.moment.detail

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
    }

}
