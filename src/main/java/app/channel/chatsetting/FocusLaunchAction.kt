package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resolves search result [message] to its local id (falling back to a
 * lookup by uid when only a uid is known) and pushes
 * [Destination.ConversationPage] onto [navState], focused on that id when
 * one was found.
 *
 * The lookup by uid runs on [Dispatchers.IO] inside [scope].
 */
internal class FocusLaunchAction(
    private val scope: CoroutineScope,
    private val message: Message,
    private val navState: NavState,
    private val conversation: Conversation,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            var focusId = message.messageId
            // The lookup by uid runs only when no positive local id is set and the uid is
            // positive.
            if (focusId <= 0L && message.messageUid > 0L) {
                focusId = withContext(Dispatchers.IO) {
                    // A message not found by uid yields 0, which maps to no focus below.
                    ChatManager.Instance().getMessageByUid(message.messageUid)?.messageId ?: 0L
                }
            }
            // Focus is null unless a positive id was found, so the page opens without a target.
            navState.push(Destination.ConversationPage(conversation, focus = focusId.takeIf { it > 0L }))
        }
    }
}
