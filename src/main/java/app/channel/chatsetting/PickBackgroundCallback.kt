/*
 * Handles album picks: invoke forwards to onPicked, which opens the background preview for this
 * conversation with the first picked item's path.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation
import com.luck.picture.lib.entity.LocalMedia

internal class PickBackgroundCallback(
    private val navState: NavState,
    private val conversation: Conversation
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(result: ArrayList<LocalMedia>) {
        onPicked(result)
    }

    fun onPicked(result: ArrayList<LocalMedia>) {
        // An empty list pushes nothing, and any items after the first are ignored.
        val media = result.firstOrNull() ?: return
        navState.push(Destination.ChatBackgroundPreview(conversation, media.path))
    }
}
