/*
 * Works as a no-argument click callback bound to one conversation, so every invocation navigates
 * to that same conversation's media search list.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation

/**
 * Pushes [Destination.SearchChatMediaList] for [conversation] onto [navState].
 */
internal class SelectConversationAction(
    private val navState: NavState,
    private val conversation: Conversation,
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.SearchChatMediaList(conversation))
    }
}
