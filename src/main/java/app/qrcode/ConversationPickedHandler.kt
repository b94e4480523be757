package app.qrcode

import android.content.Context
import android.widget.Toast
import app.chat.ChatController
import cn.wildfirechat.model.Conversation
import app.core2.R as Resources2
import java.io.File

/**
 * Handles the conversation-picked callback: sends the saved QR file to the selected target and
 * shows a toast. Passed to the contact picker by [saveQrToConversation].
 */
class ConversationPickedHandler(
    private val context: Context,
    private val chat: ChatController,
    private val file: File,
) : (String, String) -> Unit {
    /**
     * The picker passes the id first and the display name second.
     */
    override fun invoke(targetId: String, displayName: String) = onConversationPicked(targetId, displayName)

    /** Builds the conversation from the picked id/display and sends the file. */
    fun onConversationPicked(id: String, display: String) {
        // Group versus single depends only on whether the display name contains the localized
        // group tag. A single contact whose name contains that tag is built as a group.
        val groupMarker = context.getString(Resources2.StringIds.group_tag)
        val type = if (display.contains(groupMarker))
            Conversation.ConversationType.Group else Conversation.ConversationType.Single
        val conversation = Conversation(type, id, 0)

        chat.sendFile(conversation, file, file)
        Toast.makeText(context, Resources2.StringIds.send_success, Toast.LENGTH_SHORT).show()
    }
}
