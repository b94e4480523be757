package launch

import android.content.Intent
import cn.wildfirechat.model.Conversation

/**
 * What a launch or notification intent asks the app to open: [type] is "conversation" (with its
 * [conversation]) or "friend_request". App() reads it as MainActivity.pendingNotification.
 */
data class LaunchRequest(
    val type: String,
    val conversation: Conversation? = null,
)

/** The intent extras that notifications put on MainActivity's intent, and their reading. */
object LaunchAction {
    const val EXTRA_TYPE = "notification_type"
    const val EXTRA_CONVERSATION_TYPE = "conversation_type"
    const val EXTRA_CONVERSATION_TARGET = "conversation_target"
    const val EXTRA_CONVERSATION_LINE = "conversation_line"

    /** An intent without a notification type (a plain launch) yields no item. */
    @JvmStatic
    fun fromIntent(intent: Intent?): LaunchRequest? {
        val type = intent?.getStringExtra(EXTRA_TYPE) ?: return null
        val target = intent.getStringExtra(EXTRA_CONVERSATION_TARGET)
        val conversation = target?.let {
            Conversation(
                Conversation.ConversationType.type(intent.getIntExtra(EXTRA_CONVERSATION_TYPE, 0)),
                it,
                intent.getIntExtra(EXTRA_CONVERSATION_LINE, 0),
            )
        }
        return LaunchRequest(type, conversation)
    }

    /** Puts [request] on [intent] in the form [fromIntent] reads. */
    @JvmStatic
    fun putInto(intent: Intent, request: LaunchRequest): Intent = intent.apply {
        putExtra(EXTRA_TYPE, request.type)
        request.conversation?.let {
            putExtra(EXTRA_CONVERSATION_TYPE, it.type.value)
            putExtra(EXTRA_CONVERSATION_TARGET, it.target)
            putExtra(EXTRA_CONVERSATION_LINE, it.line)
        }
    }
}
