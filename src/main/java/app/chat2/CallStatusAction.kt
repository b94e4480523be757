package app.chat2

import android.content.Context
import app.route.NavState
import app.userinfo.UserInfoViewModel
import app.voip.VoipCallUtils
import cn.wildfirechat.model.Conversation

internal class CallStatusAction(
    private val callType: Int,
    private val skipUpdate: Boolean,
    private val context: Context,
    private val conversation: Conversation,
    private val navState: NavState,
    private val userInfoViewModel: UserInfoViewModel,
) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        // Nothing happens when the call is not allowed.
        if (!allowed) return
        // Unless skipUpdate is set, updateAlias runs with a null alias and hands completion to
        // StartCallAction.
        if (!skipUpdate) {
            userInfoViewModel.updateAlias(
                userId = conversation.target,
                alias = null,
                onComplete = StartCallAction(context, conversation, callType, navState),
            )
        } else if (callType == 0) {
            VoipCallUtils.selectUsersThenStart(context, conversation, false, navState)
        } else if (callType == 1) {
            VoipCallUtils.selectUsersThenStart(context, conversation, true, navState)
        }
    }
}
