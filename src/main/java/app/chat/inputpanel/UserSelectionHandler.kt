/*
 * Passes a picked user, together with the captured text and index, to the view model as the
 * pending mention pick.
 */
package app.chat.inputpanel

import app.chat.ChatViewModel
import com.talbezo.zhiliao.data.entity.UIUserInfo

internal class UserSelectionHandler(
    private val viewModel: ChatViewModel,
    private val text: String?,
    private val index: Int
) : (UIUserInfo) -> Unit {
    override fun invoke(ui: UIUserInfo) {
        onUserSelected(ui)
    }
    fun onUserSelected(ui: UIUserInfo) {
        // The text!! call throws if the handler was built with null text.
        viewModel.setPendingMentionPick(text!!, index, ui)
    }
}
