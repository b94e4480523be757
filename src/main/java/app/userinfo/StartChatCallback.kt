/*
 * Permission-result handler that starts a one-to-one call with userId once the request is
 * approved, building a single-type conversation for that user.
 */
package app.userinfo

import android.content.Context
import app.route.NavState
import app.voip.VoipCallUtils
import cn.wildfirechat.model.Conversation

internal class StartChatCallback(
    private val userId: String,
    private val callType: Int,
    private val context: Context,
    private val navState: NavState
) : (Boolean) -> Unit {
    override fun invoke(approved: Boolean) {
        onConversationConfirmed(approved)
    }

    fun onConversationConfirmed(approved: Boolean) {
        // A denied request returns here, so no call is started and nothing is shown.
        if (!approved) return
        val conversation = Conversation(Conversation.ConversationType.Single, userId, 0)
        // callType 0 passes false and 1 passes true to startSingleCall; any other value starts no
        // call.
        if (callType == 0) {
            VoipCallUtils.startSingleCall(context, conversation, userId, false, navState)
        } else if (callType == 1) {
            VoipCallUtils.startSingleCall(context, conversation, userId, true, navState)
        }
    }
}
