package app.chat

import cn.wildfirechat.model.Conversation

/** Two conversations are the same chat when their type, target and line match. */
internal object ConversationMatcher {
    fun matches(a: Conversation, b: Conversation): Boolean =
        a.type == b.type && a.target == b.target && a.line == b.line
}
