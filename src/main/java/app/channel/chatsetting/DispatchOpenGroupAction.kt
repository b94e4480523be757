/*
 * Invoking it pushes ReportCenter with only the target id taken from the held ConversationInfo's
 * conversation.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.ConversationInfo

internal class DispatchOpenGroupAction(
    private val navState: NavState,
    private val info: ConversationInfo
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.ReportCenter(info.conversation.target))
    }
}
