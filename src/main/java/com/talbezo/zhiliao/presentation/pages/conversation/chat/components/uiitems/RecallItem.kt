/*
 * Renders a recalled message as a centered hint pill and, within 60 seconds of the message's
 * server time, adds a re-edit link that sends the recalled text to the chat view model. The view
 * model is fetched with the conversation key as its key. A one-second ticker refreshes `now`, so
 * the edit-window check is re-evaluated on recomposition and the link drops out once the window
 * closes. RecallItem wraps the composable as a MessageUiItem with delete and multi-select menu
 * entries.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.hilt.navigation.compose.hiltViewModel
import cn.wildfirechat.message.notification.RecallMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage
import kotlinx.coroutines.delay
import app.chat.ChatAction
import app.chat.ChatViewModel
import app.chat.conversationKey
import app.util4.debugWithTag
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.message.notification.NotificationMessageContent

@Composable
fun ItemRecall(message: UiMessage) {
    val messageVo = message.message
    // The cast throws if the content is not a RecallMessageContent.
    val content = messageVo.content as RecallMessageContent

    // Throws if the message has no conversation.
    val conversation = messageVo.conversation!!
    val conversationId = conversationKey(conversation)
    // Keying by conversationKey ties this item to the view model stored under that same key.
    val viewModel: ChatViewModel = hiltViewModel<ChatViewModel>(key = conversationId)

    // Read on each composition and subtracted from serverTime below to put the message on the
    // local clock.
    val serverTimeDiff: Long = ChatManager.Instance().getServerDeltaTime()

    val timestamp = messageVo.messageId
    // Keyed on messageId, so a different message gets a fresh clock.
    val now = remember(timestamp) { mutableLongStateOf(System.currentTimeMillis()) }

    // The loop runs until this item leaves composition or messageId changes, either of which
    // cancels the coroutine.
    LaunchedEffect(timestamp) {
        delay(1000L)
        while (true) {
            now.longValue = System.currentTimeMillis()
            delay(1000L)
        }
    }

    val colors = LocalExtendedColors.current

    // Converts the message's server time into local clock time before comparing with now
    fun isWithinRecallEditWindow(): Boolean {
        val clientCreateTime: Long = messageVo.serverTime - serverTimeDiff
        // Example: serverTime 100000 and delta 2000 give 98000; at now 150000 the gap is 52000, so
        // the window is open; at 158000 it is 60000, so it is closed.
        return now.longValue - clientCreateTime < 60 * 1000
    }

    // Only a recalled text message (content type 1) sent by the current user can be re-edited
    val shouldShowEdit =
        content.originalContentType == 1 &&
            (messageVo.content as NotificationMessageContent).fromSelf &&
            isWithinRecallEditWindow()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .chatMessageGesture(message),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .background(
                    colors.recallBackground.copy(alpha = 0.4f),
                    RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 12.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = messageVo.digest(),
                color = colors.hintText,
                fontSize = 12.sp
            )
            if (shouldShowEdit) {
                Text(
                    text = "重新编辑",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .noRippleClickable {
                            // A null original text becomes an empty string, so the intent is still
                            // sent.
                            val text = content.originalSearchableContent.orEmpty()
                            "RecallItem click reedit conversationId=${conversationId} vm=${System.identityHashCode(viewModel)} textLength=${text.length}".debugWithTag("ReeditTrace")
                            // Sends the recalled text to the view model as a ReeditText action.
                            viewModel.handleIntent(ChatAction.ReeditText(text))
                        },
                    color = colors.brand.primary,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/** Chat item for recalled messages (Kotlin form of RecallItem.java). */
@MessageContentType(RecallMessageContent::class)
class RecallItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemRecall(message)
    }

    override fun MenuBuilder.addCustomMenus() {
        // Only delete and multi-select are added for recall items.
        add(delete())
        add(multiSelect())
    }
}
