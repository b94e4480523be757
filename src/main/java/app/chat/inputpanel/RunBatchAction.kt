package app.chat.inputpanel

import app.chat.ChatController
import app.chat.ChatUiState
import app.chat.ChatViewModel
import cn.wildfirechat.model.Conversation
import j4.k0_2
import m3.d5_2
import m3.h9_2
import v5.y0_2

/**
 * 动作转发：调用 runBatchAction
 */
class RunBatchAction(
    private val viewModel: ChatViewModel,
    private val conversation: Conversation,
    private val text: String,
    private val chatController: ChatController,
    private val pageKey: k0_2<MentionRecord>,
    private val label: String,
    private val uiState: h9_2<ChatUiState>,
    private val reporter: d5_2<y0_2>,
) : () -> Unit {

    override operator fun invoke() = runBatch()

    /**
     * Named arguments keep the two String values, text and label, from being swapped.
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
