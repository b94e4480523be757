/*
 * Receives whether the callee has blocked calls. When true it shows a toast, otherwise it starts a
 * one-to-one call to the conversation target.
 */
package app.chat2

import android.content.Context
import android.widget.Toast
import app.route.NavState
import app.voip.VoipCallUtils
import cn.wildfirechat.model.Conversation

internal class StartCallAction(
    private val context: Context,
    private val conversation: Conversation,
    private val callType: Int,
    private val navState: NavState,
) : (Boolean) -> Unit {
    override fun invoke(closed: Boolean) {
        if (closed) {
            Toast.makeText(context, "对方已关闭语音/视频通话", Toast.LENGTH_SHORT).show()
        } else {
            // Only callType 1 passes true here, and every other value passes false.
            VoipCallUtils.startSingleCall(context, conversation, conversation.target, callType == 1, navState)
        }
    }
}
