/*
 * Runs after a permission-style check and does nothing when it is denied. When allowed, it either
 * asks UserInfoViewModel for the conversation target's latest call-block setting and hands the
 * answer to StartCallAction for a one-to-one call, or, with skipUpdate set, opens user selection
 * for a multi-party call.
 */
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
        // A denied result ends here with no toast or navigation.
        if (!allowed) return
        // Unless skipUpdate is set, the callee's latest call-block setting is checked and the
        // verdict (true = blocked) goes to StartCallAction.
        if (!skipUpdate) {
            userInfoViewModel.checkForbidCallMeLatest(
                userId = conversation.target,
                gift = null,
                onResult = StartCallAction(context, conversation, callType, navState),
            )
        } else if (callType == 0) {
            // callType 0 passes false and 1 passes true; any other value with skipUpdate set does
            // nothing.
            VoipCallUtils.multiCallSelectUsersThenStart(context, conversation, false, navState)
        } else if (callType == 1) {
            VoipCallUtils.multiCallSelectUsersThenStart(context, conversation, true, navState)
        }
    }
}
