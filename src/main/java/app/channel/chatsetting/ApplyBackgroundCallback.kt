/*
 * Opens the background preview for this conversation with the path of the first item the camera
 * returns; invoke only forwards to onPicked.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation
import com.luck.picture.lib.entity.LocalMedia

internal class ApplyBackgroundCallback(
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
