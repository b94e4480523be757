/*
 * Handles a play request for a multicast history entry: the UiMessage argument is ignored, and the
 * captured entity is converted with toSoundUiMessage instead. A non-null result is sent through
 * the ChatController; a null one only shows a short toast.
 */
package app.jalsalix

import android.content.Context
import android.widget.Toast
import app.chat.ChatController
import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity
import com.talbezo.zhiliao.data.entity.UiMessage

class PlayVoiceMessage(
    val `$entity`: MsgMulticastHistoryEntity,
    val `$context`: Context,
    val `$chatController`: ChatController
) : Function1<UiMessage, Unit> {
    fun playVoice(message: UiMessage) {
        val it: UiMessage? = toSoundUiMessage(this.`$entity`)
        if (it != null) {
            this.`$chatController`.sendMessage(it)
            return
        }
        Toast.makeText(this.`$context`, "语音不可播放", 0).show()
    }

    override fun invoke(p1: UiMessage) {
        playVoice(p1)
    }
}
