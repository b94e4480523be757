/*
 * Maps a menu item's numeric code to one view-model intent or one navigation push, then always
 * calls onDone.
 */
package app.conversation

import app.conversation2.ConversationListUiIntent
import app.conversation2.ConversationListViewModel
import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.ConversationInfo

internal class MenuActionRunnable(
    private val item: Pair<Int, String>,
    private val viewModel: ConversationListViewModel,
    private val info: ConversationInfo,
    private val silent: Boolean,
    private val navState: NavState,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Codes outside 1 to 6 match no branch, so only onDone runs.
        when (item.first) {
            // Any top value other than 1 becomes 1, so 0 becomes 1 and 1 becomes 0.
            1 -> viewModel.dispatchIntent(
                ConversationListUiIntent.ToggleTop(info, if (info.top != 1) 1 else 0)
            )
            2 -> viewModel.dispatchIntent(
                ConversationListUiIntent.SetMuted(info, false)
            )
            3 -> viewModel.dispatchIntent(
                ConversationListUiIntent.SetMuted(info, true)
            )
            // The constructor's silent flag, not info.isSilent, decides between leaving the group
            // and deleting the conversation.
            4 -> if (silent) {
                viewModel.dispatchIntent(ConversationListUiIntent.LeaveGroup(info))
            } else {
                viewModel.dispatchIntent(ConversationListUiIntent.DeleteConversation(info))
            }
            // Flips the conversation's current isSilent value.
            5 -> viewModel.dispatchIntent(
                ConversationListUiIntent.SetSilent(info, !info.isSilent)
            )
            6 -> navState.push(Destination.ContactGroupCreate(null))
        }
        onDone()
    }
}
