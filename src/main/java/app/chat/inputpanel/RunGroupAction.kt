package app.chat.inputpanel

import app.chat.ChatViewModel
import j4.k0_2
import m3.d5_2
import v5.y0_2

/**
 * 动作转发：调用 runGroupAction
 */
class RunGroupAction(
    private val pageKey: k0_2<MentionRecord>,
    private val reporter: d5_2<y0_2>,
    private val viewModel: ChatViewModel,
    private val text: String,
) : () -> Unit {

    /**
     * The captured text is fixed at construction and reused on every call.
     */
    override operator fun invoke() = runGroup()

    private fun runGroup() = runGroupAction(pageKey, reporter, viewModel, text)

}
