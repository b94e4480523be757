/*
 * Closes the dialog first, then asks the view model to send the current search text as the
 * message.
 */
package app.jalsalix

import androidx.compose.runtime.MutableState

internal class SubmitMassSendAction(
    private val viewModel: JalsaLixViewModel,
    private val dialogVisible: MutableState<Boolean>,
    private val searchText: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
        viewModel.sendMessage(searchText.value)
    }
}
