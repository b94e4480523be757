/*
 * Opens a group chat from group info. When invoked, it builds a group-type Conversation whose
 * target is the group info's target, wraps it in a conversation page destination and pushes that
 * route onto the navigation state.
 */
package search.portal

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo

class OpenGroupChatAction(
    private val nav: NavState,
    private val info: GroupInfo,
) : Function0<Unit> {
    override fun invoke() {
        val navState = nav
        val currentInfo = info
        val currentConversation = Conversation(
            Conversation.ConversationType.Group,
            currentInfo.target,
            0,
        )
        navState.push(
            route = Destination.ConversationPage(
                conversation = currentConversation,
            ),
        )
    }
}
