/*
 * Runs when a message is clicked: it opens the group message receipt screen for the message if
 * showReceipt is set, and otherwise runs the fallback.
 */
package app.chat.list

import app.route.Destination
import app.route.NavState
import com.talbezo.zhiliao.data.entity.UiMessage

class ConditionalFavoriteAction(
    private val showReceipt: Boolean,
    private val navState: NavState,
    private val message: UiMessage,
    private val onFallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (showReceipt) {
            navState.push(Destination.GroupMessageReceipt(message.message))
        } else {
            onFallback()
        }
    }
}
