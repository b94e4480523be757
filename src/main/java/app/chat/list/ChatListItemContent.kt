/*
 * Renders one row of the chat message list for a given index, picking a layout by the message's
 * content type and wrapping it in a full-width box whose background lights up in the accent colour
 * for the focused message. It reads the message list and an override map from Compose state on
 * each composition, so the row redraws when either changes. Tip, article and reward notification
 * contents go to MessageComposableRegistry. Other non-silent contents go to MessageRowContent,
 * together with the callbacks and state this class was built with.
 */
package app.chat.list

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.wildfirechat.message.ArticlesMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.RewardMessageContent
import cn.wildfirechat.message.RewardNotificationContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.message.notification.SilentNotificationContent
import app.chat.ChatListState
import app.chat.ChatUiState
import app.chat.ChatViewModel
import chat.ChatMode.ReadyState
import app.route.NavState
import cn.wildfirechat.message.notification.TipNotificationContent
import ui.theme.ThemeColors

class ChatListItemContent(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val viewModel: ChatViewModel,
    private val onMessageClick: (UiMessage, q4.j_2) -> Unit,
    private val colors: ThemeColors,
    private val messagesState: State<ChatListState>,
    private val messageMapState: State<Map<Long, UiMessage>>,
    private val focusMessageIdState: MutableState<Long?>,
    private val chatUiState: State<ChatUiState>,
    private val isPlaying: Boolean,
    private val onUserClick: (String) -> Unit,
    private val message: UiMessage,
    private val isReading: Boolean,
    private val conversationState: State<Conversation?>,
    private val isFocused: Boolean,
    private val onLongClick: (Long) -> Unit,
    private val onMediaClick: (UiMessage, ChatMediaSource, Int, List<ChatMediaItem>, Boolean, Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val userIds: Map<String, Long>,
    private val navState: NavState,
    private val onMessageAction: (Message) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // 1. 获取最新消息实例 (优先使用本地更新过的版本)
        val item = messagesState.value.messages[index]
        // If messageMapState holds an entry under the key from getMessageKey, that entry is used
        // instead of the list item. Otherwise the list's own item is used, so a row still renders
        // before any override exists.
        val msg = messageMapState.value[getMessageKey(item)] ?: item
        val emessage = msg.message

        // 2. 提取状态变量
        val isCurrentFocused = focusMessageIdState.value != null &&
            emessage.messageId == focusMessageIdState.value && progress.value > 0
        // Only RewardMessageContent sets this flag, and it is passed into BoundsCallback;
        // RewardNotificationContent does not set it.
        val isRewardNotification = emessage.content is RewardMessageContent
        val isFooterVisible = chatUiState.value.renderState == ReadyState

        // 3. 创建交互回调
        val clickAction = remember(viewModel, msg) { MessageTapAction(viewModel, msg) }
        // Both callbacks are remembered with their inputs as keys. A new instance is made only
        // when the message, view model, flag or click handler changes, not on every recomposition.
        val bounds = remember(isRewardNotification, onMessageClick, msg) {
            BoundsCallback(isRewardNotification, onMessageClick, msg)
        }
        // Selection is a membership test of the underlying Message in the selected collection, so
        // it depends on how Message compares for equality.
        val isSelected = chatUiState.value.selectedMessages.contains(emessage)
        // 4. 设置容器布局与高亮背景
        val verticalAlignment = Modifier
            .fillMaxWidth()
            .background(
                if (isCurrentFocused) colors.accent.primary.copy(alpha = progress.value) else Color.Transparent
            )
        // The highlight shows only when a focus id is set, it matches this message's id and
        // progress is above zero. Its alpha follows progress, so at progress 0.5 the accent is
        // drawn at half opacity. Reading progress.value here recomposes the row as the animation
        // runs.
        Box(modifier = verticalAlignment) {
            // A silent notification leaves the box empty, so the row keeps its slot in the list
            // but draws nothing.
            when (msg.message.content) {
                is SilentNotificationContent -> {
                    // 静默通知不显示界面
                }

                is TipNotificationContent -> {
                    // Box takes its content inline, so this return leaves invoke entirely: while
                    // isPlaying is true, tip notifications render nothing inside the box.
                    if (isPlaying) {
                        return
                    }
                    MessageComposableRegistry.renderMessage(msg)
                }

                is ArticlesMessageContent -> {
                    MessageComposableRegistry.renderMessage(msg)
                }

                is RewardNotificationContent -> {
                    MessageComposableRegistry.renderMessage(msg)
                }

                else -> {
                    // 对于基础内容 (Text / Image / File 等)
                    CompositionLocalProvider(
                        LocalOnUserClick provides onUserClick,
                        LocalCurrentMessage provides msg,
                    ) {
                        // Other content goes through MessageRowContent. The user-click handler and
                        // the message this row renders are provided as composition locals, so nested
                        // composables can read them without passing them down.
                        MessageRowContent(
                            msg,
                            index,
                            isReading,
                            viewModel,
                            conversationState,
                            isFooterVisible,
                            isFocused,
                            isSelected,
                            clickAction,
                            bounds,
                            onLongClick,
                            messagesState,
                            messageMapState,
                            onMediaClick,
                            onDismiss,
                            userIds,
                            colors,
                            navState,
                            onMessageAction,
                        ).invoke()
                    }
                }
            }
        }
    }
}
