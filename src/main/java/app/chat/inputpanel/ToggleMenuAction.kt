/*
 * Callback for the menu toggle. While busy it does nothing; otherwise it first scrolls the chat to
 * the bottom. If the keyboard is open, it switches to keyboard mode, hides the menu, resets the
 * panel height, reports the keyboard as hidden and calls launchReeditFocus. Otherwise it sets the
 * default height, shows the menu, enters menu mode, passes false for the opening flag to setFlag
 * and calls showMenu.
 */
package app.chat.inputpanel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import app.chat.ChatAction
import app.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope

private class ToggleMenuAction(
    private val isBusy: Boolean,
    private val viewModel: ChatViewModel,
    private val keyboardOpen: Boolean,
    private val onMenuVisibilityChanged: (Boolean) -> Unit,
    private val onHeightChanged: (Dp) -> Unit,
    private val onKeyboardHidden: () -> Unit,
    private val inputMode: MutableState<InputMode>,
    private val scope: CoroutineScope,
    private val text: String,
    private val focusRequester: FocusRequester,
    private val index: Int,
    private val keyboardController: SoftwareKeyboardController,
    private val reeditFlag: MutableState<Boolean>,
    private val isOpening: MutableState<Boolean>,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        // The busy check comes first, so nothing below runs, not even the scroll.
        if (isBusy) return
        viewModel.handleIntent(ChatAction.ScrollToBottom)
        if (keyboardOpen) {
            inputMode.value = InputMode.Keyboard
            onMenuVisibilityChanged(false)
            onHeightChanged(defaultPanelHeight())
            onKeyboardHidden()
            launchReeditFocus(scope, text, viewModel, focusRequester, index, keyboardController, reeditFlag)
            // The early return keeps the menu-opening steps below from running after the keyboard
            // branch.
            return
        }
        // Both branches reset the panel to defaultPanelHeight before changing which panel is
        // visible.
        onHeightChanged(defaultPanelHeight())
        onMenuVisibilityChanged(true)
        inputMode.value = InputMode.Menu
        setFlag(isOpening, false)
        showMenu(keyboardController, focusManager)
    }
}
