/*
 * Shares a moment into a chat conversation. The entity is serialized to JSON, wrapped in a
 * MomentShareMessageContent, and sent through ChatManager, after which a toast names the
 * recipient. The display string both chooses the conversation type and appears in that toast,
 * while id identifies the target conversation.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast
import cn.wildfirechat.remote.ChatManager
import app.util4.AppLogger
import app.util4.JsonUtils
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.message.notification.MomentShareMessageContent
import kotlinx.serialization.SerializationException

class ShareMomentToConversation(
    private val entity: MomentRecommendEntity,
    private val context: Context,
) : Function2<String, String, Unit> {
    override fun invoke(id: String, display: String) {
        val jsonString = try {
            JsonUtils.json.encodeToString(entity)
        } catch (e: SerializationException) {
            // A serialization failure is logged and stops the send.
            AppLogger.e("JsonUtils", "Serialization failed: ${e.message}")
            return
        }

        // A display string starting with 群聊 is sent as a group conversation, and any other display
        // string is sent as a single chat.
        val conversationType = if (display.startsWith("群聊")) {
            Conversation.ConversationType.Group
        } else {
            Conversation.ConversationType.Single
        }
        val conv = Conversation(conversationType, id, 0)

        val content = MomentShareMessageContent(
            jsonString
        )
        val msg = Message().apply {
            conversation = conv
            this.content = content
        }

        // No callback is passed as the second argument, so the toast below appears as soon as this
        // call returns, without waiting for any send result.
        ChatManager.Instance().sendMessage(
            msg,
            null,
        )

        Toast.makeText(context, "已发送给 $display", Toast.LENGTH_SHORT).show()
    }
}
