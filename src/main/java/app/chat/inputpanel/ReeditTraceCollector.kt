/*
 * Flow collector that puts re-edit text back into the input. Each emitted string logs a trace line
 * and switches to keyboard mode. It passes false for the re-edit flag to setFlag and fills the
 * field with the text. It then calls launchReeditFocus with the key, the focus objects and the
 * other flag, and asks the view model to scroll to the bottom.
 */
package app.chat.inputpanel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.ChatAction
import app.chat.ChatViewModel
import app.util4.debugWithTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class ReeditTraceCollector(
    private val key: String,
    private val viewModel: ChatViewModel,
    private val inputMode: MutableState<InputMode>,
    private val reeditFlag: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>,
    private val scope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val index: Int,
    private val keyboardController: SoftwareKeyboardController,
    private val flag: MutableState<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(pendingText: String) {
        // Logs only the text length, not the text; identityHashCode shows which view model
        // instance did the collecting.
        debugWithTag(
            "ChatInputBar collect reedit key=$key vm=${System.identityHashCode(viewModel)} textLength=${pendingText.length}",
            "ReeditTrace"
        )
        inputMode.value = InputMode.Keyboard
        setFlag(reeditFlag, false)
        // Selection at pendingText.length puts the caret after the last character, so a
        // 5-character text gives TextRange(5).
        textState.value = TextFieldValue(text = pendingText, selection = TextRange(pendingText.length))
        launchReeditFocus(scope, key, viewModel, focusRequester, index, keyboardController, flag)
        viewModel.handleIntent(ChatAction.ScrollToBottom)
    }
}
