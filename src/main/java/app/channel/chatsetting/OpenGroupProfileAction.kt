/*
 * Invoking it pushes the QRCode screen for the conversation's target id, always marked
 * TargetType.Group whatever the conversation's own type.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import app.route.TargetType
import cn.wildfirechat.model.ConversationInfo

internal class OpenGroupProfileAction(
    private val navState: NavState,
    private val info: ConversationInfo
) : () -> Unit {
    override fun invoke() {
        val target = info.conversation.target
        navState.push(Destination.QRCode(target, TargetType.Group))
    }
}
