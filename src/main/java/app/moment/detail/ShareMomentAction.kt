/*
 * Sends a moment to a chosen conversation: the entity is serialised to JSON, wrapped in
 * MomentShareMessageContent and sent through ChatManager, then a toast names the target.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast
import app.util4.AppLogger
import app.util4.JsonUtils
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.message.notification.MomentShareMessageContent
import kotlinx.serialization.SerializationException
import cn.wildfirechat.remote.ChatManager

/**
 * 分享委托: 发送 MomentShareMessageContent 到目标会话。
 */
class ShareMomentAction(
    private val entity: MomentRecommendEntity,
    private val context: Context,
) : Function2<String, String, Unit> {
    override fun invoke(targetConvId: String, targetDisplayText: String) {
        // If serialization throws, the error is logged and nothing is sent.
        val jsonStr = try {
            JsonUtils.json.encodeToString(MomentRecommendEntity.serializer(), entity)
        } catch (e: SerializationException) {
            AppLogger.errorWithTag("JsonUtils", "Serialization failed: ${e.message}")
            return
        }
        // Display text containing 群聊 makes a group conversation; any other text, including empty,
        // makes a one-to-one chat.
        val convType = when {
            targetDisplayText.contains("群聊") -> Conversation.ConversationType.Group
            else -> Conversation.ConversationType.Single
        }
        val conversation = Conversation(convType, targetConvId, 0)
        val message = Message()
        message.conversation = conversation
        message.content = MomentShareMessageContent(jsonStr)
        // A null callback is passed, so the toast below appears without waiting for send success
        // or failure.
        ChatManager.Instance().sendMessage(message, null)
        Toast.makeText(context, "已发送给 $targetDisplayText", Toast.LENGTH_SHORT).show()
    }
}
