package app.chat

import cn.wildfirechat.model.Conversation

/** Sends media handed to the chat from another page (phrases, QR codes) as a video or an image. */
object PendingMediaSender {
    fun send(controller: ChatController, conversation: Conversation, media: PendingCommonMedia) {
        if (media.isVideo) {
            controller.sendVideoMessage(conversation, null, java.io.File(media.localPath))
        } else {
            controller.sendMediaMessage(conversation, null, media.localPath, null)
        }
    }
}
