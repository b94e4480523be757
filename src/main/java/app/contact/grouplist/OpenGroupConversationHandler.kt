/*
 * Opens a group conversation from an id. Each call wraps the received string as the target of a
 * Group-type Conversation and pushes Destination.ConversationPage for it onto navState.
 */
package app.contact.grouplist

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation

class OpenGroupConversationHandler(private val navState: NavState) :Function1<String,Unit> {
    override fun invoke(p1: String) {
        navState.push(
            Destination.ConversationPage(
                Conversation(
                    Conversation.ConversationType.Group,
                    p1,   //groupId
                    0
                )
            )
        )
    }
}
