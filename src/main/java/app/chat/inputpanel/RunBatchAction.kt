/*
 * Packages the arguments of runBatchAction into a no-argument action, so the call can be handed
 * around and run later with the values captured at construction.
 */
package app.chat.inputpanel

import app.chat.ChatController
import app.chat.ChatUiState
import app.chat.ChatViewModel
import cn.wildfirechat.model.Conversation
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 动作转发：调用 runBatchAction
 */
class RunBatchAction(
    private val viewModel: ChatViewModel,
    private val conversation: Conversation,
    private val text: String,
    private val chatController: ChatController,
    private val pageKey: SnapshotStateList<MentionRecord>,
    private val label: String,
    private val uiState: State<ChatUiState>,
    private val reporter: MutableState<TextFieldValue>,
) : () -> Unit {

    override operator fun invoke() = runBatch()

    /**
     * Each field goes by name to the matching parameter; the state holders and the list are passed
     * as references, so runBatchAction sees their contents at call time, not at construction.
     */
    private fun runBatch() = runBatchAction(
        viewModel = viewModel,
        conversation = conversation,
        text = text,
        chatController = chatController,
        pageKey = pageKey,
        label = label,
        uiState = uiState,
        reporter = reporter,
    )

}
