/*
 * Maps a chosen background option to what it does. Album and camera open the picture selector,
 * whose result callbacks push the preview screen. The third option clears this conversation's
 * stored background at once and shows a toast.
 */
package app.channel.chatsetting

import android.content.Context
import app.chat.store.ChatBackgroundStore
import app.picture.PictureSelectorHelper
import app.route.NavState
import cn.wildfirechat.model.Conversation

internal class BackgroundOptionHandler(
    private val context: Context,
    private val conversation: Conversation,
    private val navState: NavState
) : (Int) -> Unit {
    // 0: album, 1: camera, 2: reset to the default background
    override fun invoke(which: Int) {
        // Any value other than 0, 1 or 2 matches no branch and does nothing.
        when (which) {
            // The album allows one image at most, and a cancel goes to a callback that does
            // nothing.
            0 -> PictureSelectorHelper.openAlbum(
                context = context,
                maxSelectNum = 1,
                onResult = PickBackgroundCallback(navState, conversation),
                onCancel = NoopPickCallback
            )

            // A camera error goes to a callback that does nothing, so the user gets no message.
            1 -> PictureSelectorHelper.openCamera(
                context = context,
                onResult = ApplyBackgroundCallback(navState, conversation),
                onError = NoopResetCallback
            )

            2 -> {
                // The store key is joined from the conversation's type, target and line, so the
                // same three values must be used to find this entry elsewhere.
                val key = ChatBackgroundStore.joinKey(
                    conversation.type,
                    conversation.target,
                    conversation.line
                )
                ChatBackgroundStore.clearBackground(key)
                android.widget.Toast.makeText(context, "已恢复默认背景", android.widget.Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
