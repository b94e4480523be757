/*
 * A no-argument action that pushes Destination.EmojiManage onto the captured NavState on each
 * call.
 */
package app.chat.inputpanel

import app.route.Destination
import app.route.NavState

/**
 * 导航：进入表情管理页
 */
class MarkDoneAction(
    private val navState: NavState,
) : () -> Unit {

    override operator fun invoke() = markDone()

    private fun markDone() {
        navState.push(Destination.EmojiManage)
    }

}
