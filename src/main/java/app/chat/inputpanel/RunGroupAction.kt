/*
 * Wraps runGroupAction as a no-argument action over a mention list, a text-field state, the view
 * model and a string.
 */
package app.chat.inputpanel

import app.chat.ChatViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 动作转发：调用 runGroupAction
 */
class RunGroupAction(
    private val pageKey: SnapshotStateList<MentionRecord>,
    private val reporter: MutableState<TextFieldValue>,
    private val viewModel: ChatViewModel,
    private val text: String,
) : () -> Unit {

    override operator fun invoke() = runGroup()

    /**
     * Passed by position, so the order must match runGroupAction's parameters.
     */
    private fun runGroup() = runGroupAction(pageKey, reporter, viewModel, text)

}
